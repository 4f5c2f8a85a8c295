/*
 * Binds a ContentPost item to an editable post body with a link-preview card inside a multitype
 * RecyclerView list, and reports edits back through ContentPostListener. onBindViewHolder sets the
 * text, then bindContent loads a preview for the post's stored URL, subscribes to edContent's text
 * changes and listens for pastes. On a change or a paste, findFirstUrl picks the first link in the
 * text, and loadLinkPreview crawls it with TextCrawler, fills the card's image, title and URL, and
 * hands a PreviewLinkInfoThumbnail to the listener. The close icon asks for confirmation, then
 * hides the card and reports a null preview. Each holder keeps one text-change subscription and
 * disposes the old one on every rebind.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import com.leocardz.link.preview.library.LinkPreviewCallback;
import com.leocardz.link.preview.library.SourceContent;
import com.leocardz.link.preview.library.TextCrawler;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import vn.com.cyretro.sisap.customview.CutCopyPasteEditText;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;
import vn.com.cyretro.sisap.enties.group.shareiamge.ContentPost;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.editpost.ConfirmDeleteLinkPreviewDialog;
import vn.com.cyretro.sisapteacher.R;

import androidx.appcompat.app.AppCompatActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.nibor.autolink.LinkExtractor;
import org.nibor.autolink.LinkSpan;
import org.nibor.autolink.LinkType;
/**
 * Pairs ContentPost items with ImageShareHolder views; every holder this binder binds shares the
 * same context and listener.
 */
public class ContentPostBinder extends ItemViewBinder<ContentPost, ContentPostBinder.ImageShareHolder> {
    public Context context;
    public ContentPostListener listener;

    public ContentPostBinder(Context context, ContentPostListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ImageShareHolder holder, final ContentPost contentPost) {
        try {
            // Text is set only when the content is non-empty, so for an empty item a recycled
            // holder keeps the text it showed before.
            if (!MISACommon.isNullOrEmpty(contentPost.getContent()))
                holder.edContent.setText(contentPost.getContent());
            // bindContent subscribes after setText, and its skip(1) drops the first value that
            // passes the debounce, normally this text, so filling the field is not reported as an
            // edit.
            holder.bindContent(contentPost, listener, context);
            // The click listener is replaced on every bind, so it always captures the current
            // holder.
            holder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to AppCompatActivity to reach its dialog host, so this binder must
                    // be built with a context of that type or the click throws.
                    ConfirmDeleteLinkPreviewDialog.newInstance(() -> hideLinkPreview(holder))
                            .showDialog(((AppCompatActivity) context).getSupportFragmentManager());
                }

                // Sends null to onLinkPreviewChanged so that the listener receives no preview in
                // place of the one reported earlier.
                private void hideLinkPreview(ImageShareHolder holder) {
                    holder.cvLink.setVisibility(View.GONE);
                    listener.onLinkPreviewChanged(null);
                }
            });

        } catch (Exception e) {
            // Any exception while binding goes to handleException instead of propagating, which
            // can leave the holder only partly bound.
            MISACommon.handleException(e);
        }
    }

    @Override
    public ImageShareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new ImageShareHolder(inflater.inflate(R.layout.item_content_post, parent, false));
    }

    /**
     * Holds the post's widgets, which ButterKnife fills in the constructor, plus the one live
     * text-change subscription for this holder.
     */
    public static class ImageShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.edContent)
        public CutCopyPasteEditText edContent;
        @Bind(R.id.image_post_set)
        public ImageView imagePostSet;
        @Bind(R.id.url)
        public TextView url;
        @Bind(R.id.title)
        public TextView title;
        @Bind(R.id.lnLink)
        public LinearLayout lnLink;
        @Bind(R.id.cvLink)
        public CardView cvLink;
        @Bind(R.id.ivClose)
        public ImageView ivClose;
        @Bind(R.id.tvDescription)
        public TextView tvDescription;
        @Bind(R.id.progress_bar)
        public ProgressBar progressBar;

        /**
         * Kept so that bindContent can dispose the previous subscription when the holder is
         * rebound; otherwise the earlier observers would keep reporting edits.
         */
        private Disposable contentDisposable;

        public ImageShareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindContent(ContentPost contentPost, ContentPostListener listener, Context context) {
            try {
                // A stored URL shows the card and its spinner before the crawl starts;
                // loadLinkPreview hides the spinner once the result arrives.
                if (!MISACommon.isNullOrEmpty(contentPost.getStringUrl())) {
                    progressBar.setVisibility(View.VISIBLE);
                    cvLink.setVisibility(View.VISIBLE);
                    loadLinkPreview(contentPost.getStringUrl(), listener);
                }
                // Report every text change and preview the first link once the text contains a space
                if (contentDisposable != null) {
                    contentDisposable.dispose();
                }
                // Each change becomes a String, repeats of an equal string are dropped, and a
                // value passes only after 200 ms with no further change. Typing two letters
                // quickly therefore gives one onNext with both letters. RxBinding emits the
                // current text on subscribe, and skip(1) drops the first value that gets through.
                contentDisposable = RxTextView.textChanges(edContent).map(CharSequence::toString)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .skip(1L)
                        .subscribeWith(new DisposableObserver<String>() {

                            @Override
                            public void onNext(String s) {
                                try {
                                    // Reads the widget rather than s, so the value sent is
                                    // whatever the field holds when the event is delivered.
                                    listener.onContentChanged(edContent.getText().toString());
                                    String str = findFirstUrl(edContent.getText().toString());
                                    // A text that is only a link waits until a space appears
                                    // anywhere in it. After that, every debounced change that
                                    // still holds a link crawls again.
                                    if (edContent.getText().toString().contains(" ") && !MISACommon.isNullOrEmpty(str)) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        cvLink.setVisibility(View.VISIBLE);
                                        loadLinkPreview(str, listener);
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Wraps the Throwable so handleException gets an Exception; after
                                // onError the stream ends and no further edits are reported until
                                // the next bind.
                                MISACommon.handleException(new Exception(e));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                // Only onPaste acts, and unlike the text-change path it needs no space, so a
                // pasted link is crawled at once.
                edContent.setOnCutCopyPasteListener(new CutCopyPasteEditText.OnCutCopyPasteListener() {
                    @Override
                    public void onCut() {

                    }

                    @Override
                    public void onPaste() {
                        try {
                            String url = findFirstUrl(edContent.getText().toString());
                            if (!MISACommon.isNullOrEmpty(url)) {
                                progressBar.setVisibility(View.VISIBLE);
                                cvLink.setVisibility(View.VISIBLE);
                                loadLinkPreview(url, listener);
                            }

                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onCopy() {

                    }
                });


            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * A new TextCrawler is created on every call. onPre does nothing, so the spinner shown by
         * the caller stays visible until onPos runs.
         */
        public final void loadLinkPreview(String url, ContentPostListener listener) {
            TextCrawler linkPreviewLoader = new TextCrawler();

            linkPreviewLoader.makePreview(new LinkPreviewCallback() {
                @Override
                public void onPos(SourceContent linkPreviewResult, boolean isNull) {
                    try {
                        // url is the crawled link passed in, not the result's final URL; all three
                        // callers in this class pass only non-empty links, so the check holds for
                        // them.
                        if (!MISACommon.isNullOrEmpty(url)) {
                            progressBar.setVisibility(View.GONE);
                            // Only the first image is used, and onLoaded applies the bitmap only
                            // when it is non-null.
                            if (linkPreviewResult.getImages().size() > 0) {

                                UrlImageViewHelper.setUrlDrawable(imagePostSet, linkPreviewResult.getImages().get(0), new UrlImageViewCallback() {
                                    @Override
                                    public void onLoaded(ImageView imageView, Bitmap bitmap, String url, boolean loadedFromCache) {
                                        if (bitmap != null) {
                                            imagePostSet.setImageBitmap(bitmap);
                                        }
                                    }
                                });
                            }
                            if (!MISACommon.isNullOrEmpty(linkPreviewResult.getTitle())) {
                                title.setText(linkPreviewResult.getTitle());
                                title.setVisibility(View.VISIBLE);
                            } else {
                                title.setVisibility(View.GONE);
                            }
                            // The description is always hidden on the card, although it is still
                            // passed to the listener below.
                            tvDescription.setVisibility(View.GONE);
                            // The preview is only reported to the listener when the final URL is non-empty;
                            // otherwise the URL line is hidden and the listener keeps its previous
                            // preview.
                            if (!MISACommon.isNullOrEmpty(linkPreviewResult.getFinalUrl())) {
                                // The parameter url shadows the TextView field, hence the
                                // qualified name; the card shows the crawled input link, while the
                                // thumbnail carries the result's final and canonical URLs.
                                ImageShareHolder.this.url.setText(url);
                                ImageShareHolder.this.url.setVisibility(View.VISIBLE);
                                // The image is the first crawled image, or null when the result
                                // has none.
                                PreviewLinkInfoThumbnail previewLinkInfoThumbnail = new PreviewLinkInfoThumbnail(linkPreviewResult.getFinalUrl(), linkPreviewResult.getCannonicalUrl(), linkPreviewResult.getTitle(), linkPreviewResult.getDescription(), linkPreviewResult.getImages() != null && linkPreviewResult.getImages().size() > 0 ? linkPreviewResult.getImages().get(0) : null);
                                listener.onLinkPreviewChanged(previewLinkInfoThumbnail);
                            } else {
                                ImageShareHolder.this.url.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onPre() {

                }
            }, url);
        }

        // Returns the text of the first URL, www link or e-mail address found in the text
        public final String findFirstUrl(String text) {
            // A new extractor is built on each call, limited to plain URLs, www links and e-mail
            // addresses; only the first match returned is used.
            Iterator<?> links = LinkExtractor.builder().linkTypes(EnumSet.of(LinkType.URL, LinkType.WWW, LinkType.EMAIL)).build()
                    .extractLinks(text).iterator();
            // No link gives null, and every caller in this class tests the result with
            // isNullOrEmpty.
            if (!links.hasNext()) {
                return null;
            }
            LinkSpan item = (LinkSpan) links.next();
            item.getType();
            item.getBeginIndex();
            item.getEndIndex();
            // The begin and end indexes are the offsets of the match, for example a link at
            // characters 6 to 21 gives substring(6, 21).
            return text.substring(item.getBeginIndex(), item.getEndIndex());
        }

    }

    /**
     * Receives the full current text after each debounced edit, and either a filled thumbnail
     * after a successful crawl or null when the user closes the card.
     */
    public interface ContentPostListener {
        void onContentChanged(String content);

        void onLinkPreviewChanged(PreviewLinkInfoThumbnail previewLinkInfoThumbnail);
    }

}
