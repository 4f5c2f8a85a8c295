package app.api2;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.com.cyretro.sisap.enties.AddEventParam;
import vn.com.cyretro.sisap.enties.ChangeStatusEventParam;
import vn.com.cyretro.sisap.enties.GetEventByIDParam;
import vn.com.cyretro.sisap.enties.GetEventRecentParam;
import vn.com.cyretro.sisap.enties.GetEventsParam;
import vn.com.cyretro.sisap.enties.GetListMemberFollowEventParam;
import vn.com.cyretro.sisap.enties.RegisterEventParam;
import vn.com.cyretro.sisap.enties.RemoveEventParam;
import vn.com.cyretro.sisap.enties.UpDateEventParam;
import vn.com.cyretro.sisap.enties.group.AddOrRemoveManagementParam;
import vn.com.cyretro.sisap.enties.group.CheckClassGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CheckSchoolGroupExistParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.CreateAndAddMemberSchoolGroupParam;
import vn.com.cyretro.sisap.enties.group.DeleteCommentParam;
import vn.com.cyretro.sisap.enties.group.DeleteGroupParam;
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.EditPageInfoParam;
import vn.com.cyretro.sisap.enties.group.GetAllPhotoPageParam;
import vn.com.cyretro.sisap.enties.group.GetGroupExplorerParam;
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerV2Param;
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam;
import vn.com.cyretro.sisap.enties.group.GetPageExplorerParam;
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam;
import vn.com.cyretro.sisap.enties.group.GetPageJoinedAndExplorerParam;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.GroupParam;
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam;
import vn.com.cyretro.sisap.enties.group.LikePageParam;
import vn.com.cyretro.sisap.enties.group.ListPostByGroupParam;
import vn.com.cyretro.sisap.enties.group.ListPostByGroupParamV2;
import vn.com.cyretro.sisap.enties.group.PageParam;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaParam;
import vn.com.cyretro.sisap.enties.group.PostParam;
import vn.com.cyretro.sisap.enties.group.UpdateAvatarGroupParam;
import vn.com.cyretro.sisap.enties.group.shareiamge.EditGroupParam;
import vn.com.cyretro.sisap.enties.newsfeed.param.GetLikeByPostPaging;
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.sisap.enties.newsfeed.param.NewfeedParam;
import vn.com.cyretro.sisap.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.sisap.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.sisap.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.sisap.enties.param.GetLookBackParam;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureParam;
import vn.com.cyretro.sisap.enties.param.InsertPinnedPostGroupParam;
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam;
import vn.com.cyretro.sisap.enties.param.LoadPostSavedParam;
import vn.com.cyretro.sisap.enties.param.NotificationParamSocial;
import vn.com.cyretro.sisap.enties.param.NotifyIsPreviewParameter;
import vn.com.cyretro.sisap.enties.param.RegisterSocicalDevices;
import vn.com.cyretro.sisap.enties.param.RemovePinnedPostGroupParam;
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam;
import vn.com.cyretro.sisap.enties.param.RequestNotification;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.InsertSchoolNotificationNewFeatureParam;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * api lien quan mang xa hoi
 */
public class SocialApi extends ApiClient {

    /**
     * Shared instance; it stays null until the first getInstance call creates it.
     */
    public static SocialApi instance;
    /**
     * Creates the SocialApi on the first call and returns that same object on every later call.
     */
    public static SocialApi getInstance(){
        if(instance == null){
            instance = new SocialApi();
        }
        return instance;
    }

    // ==============================================Event================================================//
    // lay danh sach su kien gan day
    public Observable<ServiceResult> getEventRecent(GetEventRecentParam params, String companyCode) {
        // Hands the query object and companyCode to apiService unchanged. Every non-upload method
        // in this class has this same one-line shape and adds nothing to its arguments.
        return apiService.getEventRecent(params, companyCode);
    }

    // Them moi su kien
    public Observable<ServiceResult> addEvent(AddEventParam params, String companyCode) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            // FORM gives the multipart/form-data type that named form fields need. Without it the
            // OkHttp builder keeps its default mixed type.
            builder.setType(MultipartBody.FORM);
            // With null params no part is added, and OkHttp will not build a multipart body that
            // has no parts. Callers are therefore expected to pass an event.
            if (params != null) {
                // The whole param object, link field included, goes as one JSON text field named
                // Event. The picture itself travels separately as the File part.
                builder.addFormDataPart("Event", GsonHelper.getGson().toJson(params));
                // A non-empty link is taken as a local file path. For example, /sdcard/DCIM/a.jpg
                // adds a File part whose file name is a.jpg.
                if (!MISACommon.isNullOrEmpty(params.getLink())) {
                    File file = new File(params.getLink());
                    builder.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        } catch (Exception e) {
            // The exception is reported and not rethrown, so the request below is still built from
            // whatever parts were added before the failure.
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        // The finished multipart body goes to apiService, with companyCode as a separate argument.
        return apiService.addEvent(requestBody, companyCode);
    }

    // update su kien
    public Observable<ServiceResult> updateEvent(UpDateEventParam params, String companyCode) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.setType(MultipartBody.FORM);
            if (params != null) {
                // Builds the same Event JSON and optional File part as addEvent, from an
                // UpDateEventParam. The two forms differ only in the endpoint they are sent to.
                builder.addFormDataPart("Event", GsonHelper.getGson().toJson(params));
                if (!MISACommon.isNullOrEmpty(params.getLink())) {
                    File file = new File(params.getLink());
                    builder.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        } catch (Exception e) {
            // As in addEvent, the error is reported but not rethrown, and the partly built form is
            // still sent.
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        return apiService.updateEvent(requestBody, companyCode);
    }

    // lay danh sach su kien
    public Observable<ServiceResult> getEvents(GetEventsParam params, String companyCode) {
        // Paged and single-event reads, registration, status change and follower lookup below all
        // forward their param and companyCode unchanged.
        return apiService.getEvents(params, companyCode);
    }

    // lay ra thong tin event bang event id
    public Observable<ServiceResult> getEventById(GetEventByIDParam params, String companyCode) {
        return apiService.getEventById(params, companyCode);
    }

    // dang ki su kien
    public Observable<ServiceResult> registerEvent(RegisterEventParam params, String companyCode) {
        return apiService.registerEvent(params, companyCode);
    }

    // doi trang thai su kien
    public Observable<ServiceResult> changeEventStatus(ChangeStatusEventParam params, String companyCode) {
        return apiService.changeEventStatus(params, companyCode);
    }

    // Lấy danh sách thành viên theo dõi sự kiện
    public Observable<ServiceResult> getEventFollowers(GetListMemberFollowEventParam params, String companyCode) {
        return apiService.getEventFollowers(params, companyCode);
    }

    // Lấy ra tất cả các page joined và exploid
    public Observable<ServiceResult> getPageJoinedAndExplorer(GetPageJoinedAndExplorerParam params) {
        // Unlike getGroupJoinedAndExplorer below, this call sends no companyCode.
        return apiService.getPageJoinedAndExplorer(params);
    }

    // Lấy ra tất cả group joined và explorer
    public Observable<ServiceResult> getGroupJoinedAndExplorer(GetGroupJoinedAndExplorerV2Param params, String companyCode) {
        return apiService.getGroupJoinedAndExplorer(params, companyCode);
    }

    // xoa su kien
    public Observable<ServiceResult> removeEvent(RemoveEventParam params, String companyCode) {
        // Event removal uses the same param-plus-companyCode pass-through as the other event
        // calls.
        return apiService.removeEvent(params, companyCode);
    }

    /**
     * Takes a bare school id rather than a param object and gives it to apiService as is.
     */
    public Observable<ServiceResult> getAdminGroups(String schoolId) {
        return apiService.getAdminGroups(schoolId);
    }

    // Cập nhật ảnh đại diện nhóm
    public Observable<ServiceResult> uploadGroupAvatar(UpdateAvatarGroupParam params) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.setType(MultipartBody.FORM);
            // params must be non-null, since its group id is read before any check. GroupID is
            // added first with no empty check, so the form has at least one part even when no file
            // is given.
            builder.addFormDataPart("GroupID", params.getGroupID());
            // An empty file path sends only GroupID. Otherwise the file at that path is attached
            // as File under its own file name.
            if (!MISACommon.isNullOrEmpty(params.getFile())) {
                File file = new File(params.getFile());
                builder.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        } catch (Exception e) {
            // Failures are reported, not rethrown, so the body is built from the parts added so
            // far.
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        // Builds the same body as uploadGroupAvatarV2 but sends it to a different apiService
        // method.
        return apiService.uploadGroupAvatar(requestBody);
    }

    // cap nhat thong tin page
    public Observable<ServiceResult> updatePageInfo(EditPageInfoParam params, String companyCode) {
        // Page editing takes companyCode, whereas getPageInfo below takes only its param.
        return apiService.updatePageInfo(params, companyCode);
    }

    // lấy ra thong tin page
    public Observable<ServiceResult> getPageInfo(GetPageInfoParam params) {
        return apiService.getPageInfo(params);
    }

    // lay group detail
    public Observable<ServiceResult> getGroup(GroupParam params) {
        // getGroup and queryGroup take the same GroupParam but call separate apiService methods.
        return apiService.getGroup(params);
    }

    // lay group detail
    public Observable<ServiceResult> queryGroup(GroupParam params) {
        return apiService.queryGroup(params);
    }

    // lay thong tin group
    public Observable<ServiceResult> getGroupInfo(GetInforGroupParam params) {
        return apiService.getGroupInfo(params);
    }

    // lấy ra danh sach post by group
    public Observable<ServiceResult> getGroupPosts(ListPostByGroupParam params, String companyCode) {
        // The V1 and V2 post lists differ only in their param type and in the apiService method
        // they call.
        return apiService.getGroupPosts(params, companyCode);
    }

    // lấy ra danh sach post by group (V2)
    public Observable<ServiceResult> getGroupPostsV2(ListPostByGroupParamV2 params, String companyCode) {
        return apiService.getGroupPostsV2(params, companyCode);
    }

    // Them member vao group
    public Observable<ServiceResult> addGroupMember(InsertMemberGroupParam params, String companyCode) {
        return apiService.addGroupMember(params, companyCode);
    }

    // lay ra page explorer
    public Observable<ServiceResult> getPageExplorer(GetPageExplorerParam params) {
        return apiService.getPageExplorer(params);
    }

    /**
     * The same PageParam type also drives createPage, getPageJoined and getPageManagement, each
     * through its own apiService method.
     */
    public Observable<ServiceResult> updatePage(PageParam params) {
        return apiService.updatePage(params);
    }

    // lấy ra postById
    public Observable<ServiceResult> getPostById(GetPostIDParam params, String companyCode) {
        return apiService.getPostById(params, companyCode);
    }

    // save post
    public Observable<ServiceResult> savePost(InsertSavedPostParam params) {
        return apiService.savePost(params);
    }

    // like post
    public Observable<ServiceResult> likePost(LikePostParam params, String companyCode) {
        // Liking a post sends companyCode, while likePage below does not.
        return apiService.likePost(params, companyCode);
    }

    // Tạo page
    public Observable<ServiceResult> createPage(PageParam params) {
        return apiService.createPage(params);
    }

    // update group management
    public Observable<ServiceResult> updateGroupManagement(AddOrRemoveManagementParam params, String companyCode) {
        return apiService.updateGroupManagement(params, companyCode);
    }

    // like page
    public Observable<ServiceResult> likePage(LikePageParam params) {
        return apiService.likePage(params);
    }

    // lay danh sach post da luu
    public Observable<ServiceResult> loadSavedPosts(LoadPostSavedParam param) {
        return apiService.loadSavedPosts(param);
    }

    // lay notification
    public Observable<ServiceResult> getNotifications(RequestNotification params, String companyCode) {
        return apiService.getNotifications(params, companyCode);
    }

    // kiem tra class group ten ton tai hay chua
    public Observable<ServiceResult> checkClassGroupExists(CheckClassGroupExistParam params, String companyCode) {
        // The class-group and school-group name checks take different param types and call
        // different endpoints, and both forward companyCode.
        return apiService.checkClassGroupExists(params, companyCode);
    }

    // kiem tra group ten ton tai hay chua
    public Observable<ServiceResult> checkSchoolGroupExists(CheckSchoolGroupExistParam params, String companyCode) {
        return apiService.checkSchoolGroupExists(params, companyCode);
    }

    // ghim post trong group
    public Observable<ServiceResult> addPinnedPost(InsertPinnedPostGroupParam param) {
        return apiService.addPinnedPost(param);
    }

    // lay newsfeed
    public Observable<ServiceResult> getNewsfeed(NewfeedParam param, String companyCode) {
        return apiService.getNewsfeed(param, companyCode);
    }

    // lay danh sach like by post
    public Observable<ServiceResult> getPostLikes(GetLikeByPostPaging params, String companyCode) {
        return apiService.getPostLikes(params, companyCode);
    }

    // dang bai
    public Observable<ServiceResult> createPostLite(PostParam params) {
        // fromCallable delays building the body until subscription, so image decoding and
        // compression run on whichever scheduler the subscriber chooses. A RuntimeException from
        // the builder reaches the subscriber as onError, and no request is sent. flatMap then
        // turns the built body into the createPostLite call.
        return Observable.fromCallable(() -> buildPostMultipartLite(params)).flatMap(body -> parsePostResultLite(body));
    }

    /**
     * Text fields are added only when non-empty, so an absent value is left out of the form rather
     * than sent blank.
     */
    private RequestBody buildPostMultipartLite(PostParam params) {
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.setType(MultipartBody.FORM);
            if (!MISACommon.isNullOrEmpty(params.getGroupName())) {
                builder.addFormDataPart("GroupName", params.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(params.getGroupID())) {
                builder.addFormDataPart("GroupID", params.getGroupID());
            }
            if (!MISACommon.isNullOrEmpty(params.getUserName())) {
                builder.addFormDataPart("UserName", params.getUserName());
            }
            if (!MISACommon.isNullOrEmpty(params.getContent())) {
                builder.addFormDataPart("Content", params.getContent());
            }
            if (params.getByUser() != null) {
                // The TypeToken subclass captures UserPost as the declared type. Gson therefore
                // serializes ByUser with the UserPost adapter rather than one chosen from the
                // object's runtime class.
                Type userPost = new UserPostTypeA(this).getType();
                String result = GsonHelper.getGson().toJson(params.getByUser(), userPost);
                builder.addFormDataPart("ByUser", result);
            }
            // Each path is decoded and resized by FileUtils.resizeImageBitmap, then recompressed
            // as JPEG at quality 100. A path that yields a null bitmap is skipped. With three
            // paths and one null result, two Files parts are sent.
            if (params.getFiles() != null && params.getFiles().size() > 0) {
                ArrayList<ByteArrayOutputStream> listByteArrayPhoto = new ArrayList<>();
                for (int k = 0; k < params.getFiles().size(); k++) {
                    String pathPhoto = params.getFiles().get(k);
                    ByteArrayOutputStream bosPhoto = new ByteArrayOutputStream();
                    Bitmap scalePhoto = FileUtils.resizeImageBitmap(pathPhoto);
                    if (scalePhoto != null) {
                        scalePhoto.compress(Bitmap.CompressFormat.JPEG, 100, bosPhoto);
                        listByteArrayPhoto.add(bosPhoto);
                    }
                }

                if (listByteArrayPhoto != null && listByteArrayPhoto.size() > 0) {
                    Log.d("lenght", String.valueOf(listByteArrayPhoto.size()));
                    for (ByteArrayOutputStream itemsPhoto : listByteArrayPhoto) {
                        // All photo parts share the field name Files. Each gets a random UUID as
                        // its file name, because the bytes no longer come from a named file.
                        builder.addFormDataPart("Files", UUID.randomUUID().toString(),
                                RequestBody.create(MediaType.parse("image/*"), itemsPhoto.toByteArray()));
                    }
                }
            }
            // TypeLink is sent only together with ContentLink. With no link, neither field
            // appears.
            if (!MISACommon.isNullOrEmpty(params.getContentLink())) {
                builder.addFormDataPart("ContentLink", params.getContentLink());
                builder.addFormDataPart("TypeLink", String.valueOf(params.getTypeLink()));
            }

            // The preview object goes as a JSON string in a single text field.
            if (params.getPreviewLinkInfoThumbnail() != null) {
                builder.addFormDataPart("PreviewLinkInfo", GsonHelper.getGson().toJson(params.getPreviewLinkInfoThumbnail()));
            }
        } catch (Exception e) {
            // A failure partway through, for example one bad image, is reported and rethrown, so
            // the post is not sent with only the parts added up to that point.
            MISACommon.handleException(e);
            throw new RuntimeException(e);
        }
        // This is reached only when every part was added. The built body is what fromCallable
        // emits to flatMap.
        requestBody = builder.build();
        return requestBody;
    }

    private ObservableSource<ServiceResult> parsePostResultLite(RequestBody body) {
        // Hands the built body to apiService.createPostLite. The returned source is what flatMap
        // subscribes to.
        return apiService.createPostLite(body);
    }

    // dang bai
    public Observable<ServiceResult> createPostWithFiles(PostParam params) {
        // Same delayed build-then-send chain as createPostLite, but the body comes from
        // buildPostMultipart and goes to createPostWithFiles.
        return Observable.fromCallable(() -> buildPostMultipart(params)).flatMap(body -> parsePostResult(body));
    }

    /**
     * Builds the same form as buildPostMultipartLite, plus PostID and OldFiles, each sent only
     * when non-empty. Fields appear in the form in the order of these checks.
     */
    private RequestBody buildPostMultipart(PostParam params) {
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.setType(MultipartBody.FORM);
            if (!MISACommon.isNullOrEmpty(params.getGroupName())) {
                builder.addFormDataPart("GroupName", params.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(params.getGroupID())) {
                builder.addFormDataPart("GroupID", params.getGroupID());
            }
            if (!MISACommon.isNullOrEmpty(params.getUserName())) {
                builder.addFormDataPart("UserName", params.getUserName());
            }
            if (!MISACommon.isNullOrEmpty(params.getPostID())) {
                builder.addFormDataPart("PostID", params.getPostID());
            }
            if (!MISACommon.isNullOrEmpty(params.getOldFiles())) {
                builder.addFormDataPart("OldFiles", params.getOldFiles());
            }
            if (!MISACommon.isNullOrEmpty(params.getContent())) {
                builder.addFormDataPart("Content", params.getContent());
            }
            if (params.getByUser() != null) {
                // Same UserPost-typed serialization as the lite path, through its own TypeToken
                // subclass.
                Type userPost = new UserPostTypeB(this).getType();
                String result = GsonHelper.getGson().toJson(params.getByUser(), userPost);
                builder.addFormDataPart("ByUser", result);
            }
            // Photos follow the lite rules: each is resized, recompressed as JPEG at quality 100
            // and dropped if its bitmap is null. Every survivor becomes a Files part with a UUID
            // name.
            if (params.getFiles() != null && params.getFiles().size() > 0) {
                ArrayList<ByteArrayOutputStream> listByteArrayPhoto = new ArrayList<>();
                for (int k = 0; k < params.getFiles().size(); k++) {
                    String pathPhoto = params.getFiles().get(k);
                    ByteArrayOutputStream bosPhoto = new ByteArrayOutputStream();
                    Bitmap scalePhoto = FileUtils.resizeImageBitmap(pathPhoto);
                    if (scalePhoto != null) {
                        scalePhoto.compress(Bitmap.CompressFormat.JPEG, 100, bosPhoto);
                        listByteArrayPhoto.add(bosPhoto);
                    }
                }

                if (listByteArrayPhoto != null && listByteArrayPhoto.size() > 0) {
                    Log.d("lenght", String.valueOf(listByteArrayPhoto.size()));
                    for (ByteArrayOutputStream itemsPhoto : listByteArrayPhoto) {
                        builder.addFormDataPart("Files", UUID.randomUUID().toString(),
                                RequestBody.create(MediaType.parse("image/*"), itemsPhoto.toByteArray()));
                    }
                }
            }
            // As in the lite form, TypeLink goes only alongside a non-empty ContentLink.
            if (!MISACommon.isNullOrEmpty(params.getContentLink())) {
                builder.addFormDataPart("ContentLink", params.getContentLink());
                builder.addFormDataPart("TypeLink", String.valueOf(params.getTypeLink()));
            }

            if (params.getPreviewLinkInfoThumbnail() != null) {
                builder.addFormDataPart("PreviewLinkInfo", GsonHelper.getGson().toJson(params.getPreviewLinkInfoThumbnail()));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            // As in the lite builder, the failure is reported and rethrown, so fromCallable emits
            // an error instead of sending a partial post.
            throw new RuntimeException(e);
        }
        requestBody = builder.build();
        return requestBody;
    }

    private ObservableSource<ServiceResult> parsePostResult(RequestBody body) {
        // Hands the built body to apiService.createPostWithFiles for flatMap to subscribe to.
        return apiService.createPostWithFiles(body);
    }

    // gui binh luan du lieu anh/video
    public Observable<ServiceResult> postCommentMedia(PostCommentMediaParam params, String companyCode) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            // PostID and ByUser are added first and with no empty check, so params must be
            // non-null. ByUser is already a string here, not JSON built by this method.
            builder.setType(MultipartBody.FORM).addFormDataPart("PostID", params.getPostID()).addFormDataPart("ByUser", params.getByUser());
            if (!MISACommon.isNullOrEmpty(params.getContent())) {
                builder.addFormDataPart("Content", params.getContent());
            }
            // companyCode is sent both as a form field, when non-empty, and as a separate argument
            // to apiService.
            if (!MISACommon.isNullOrEmpty(companyCode)) {
                builder.addFormDataPart("CompanyCode", companyCode);
            }
            if (!MISACommon.isNullOrEmpty(params.getGroupName())) {
                builder.addFormDataPart("GroupName", params.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(params.getParentCommentID())) {
                builder.addFormDataPart("ParentCommentID", params.getParentCommentID());
            }
            if (!MISACommon.isNullOrEmpty(params.getListUserPushNotify())) {
                builder.addFormDataPart("ListUserPushNotify", params.getListUserPushNotify());
            }
            // VideoURL is passed on only as a text field, when present.
            if (!MISACommon.isNullOrEmpty(params.getVideoURL())) {
                builder.addFormDataPart("VideoURL", params.getVideoURL());
            }
            // In-memory fileBytes take precedence. When they are set, the Files paths are ignored
            // and a single Files part with a random UUID name is sent. Only when fileBytes is null
            // are the listed paths attached, each under its own file name. For example, fileBytes
            // set together with two paths gives one Files part.
            if (params.getFileBytes() == null) {
                if (params.getFiles() != null && params.getFiles().size() > 0) {
                    for (String itemFile : params.getFiles()) {
                        File file = new File(itemFile);
                        builder.addFormDataPart("Files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    }
                }
            } else {
                builder.addFormDataPart("Files", UUID.randomUUID().toString(),
                        RequestBody.create(MediaType.parse("image/*"), params.getFileBytes().toByteArray()));
            }

        } catch (Exception e) {
            // As in the other form builders, the error is reported but not rethrown, and the
            // request below goes out with the parts added so far.
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        return apiService.postCommentMedia(requestBody, companyCode);
    }

    // gui phan hoi bình luận có media
    public Observable<ServiceResult> replyCommentMedia(PostCommentMediaParam params, String companyCode) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            // Builds a form like postCommentMedia, with PostID and ByUser added first and
            // unconditionally. It adds CommentID, has no VideoURL field and has no fileBytes
            // branch, so attachments come only from file paths.
            builder.setType(MultipartBody.FORM).addFormDataPart("PostID", params.getPostID()).addFormDataPart("ByUser", params.getByUser());
            if (!MISACommon.isNullOrEmpty(params.getContent())) {
                builder.addFormDataPart("Content", params.getContent());
            }
            if (!MISACommon.isNullOrEmpty(companyCode)) {
                builder.addFormDataPart("CompanyCode", companyCode);
            }
            if (!MISACommon.isNullOrEmpty(params.getGroupName())) {
                builder.addFormDataPart("GroupName", params.getGroupName());
            }
            if (!MISACommon.isNullOrEmpty(params.getCommentID())) {
                builder.addFormDataPart("CommentID", params.getCommentID());
            }
            if (!MISACommon.isNullOrEmpty(params.getParentCommentID())) {
                builder.addFormDataPart("ParentCommentID", params.getParentCommentID());
            }
            if (!MISACommon.isNullOrEmpty(params.getListUserPushNotify())) {
                builder.addFormDataPart("ListUserPushNotify", params.getListUserPushNotify());
            }

            if (params.getFiles() != null && params.getFiles().size() > 0) {
                for (String itemFile : params.getFiles()) {
                    File file = new File(itemFile);
                    // Each path becomes a Files part named after its file. The file is read only
                    // when the request is written.
                    builder.addFormDataPart("Files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        // The partly or fully built form is sent with companyCode as a separate argument, as in
        // postCommentMedia.
        return apiService.replyCommentMedia(requestBody, companyCode);
    }

    // lấy ra user groups
    public Observable<ServiceResult> getUserGroups(String companyCode) {
        return apiService.getUserGroups(companyCode);
    }

    // tao nhom voi danh sach cac thanh vien
    public Observable<ServiceResult> createGroupWithMembers(CreateAndAddMemberGroupParam params) {
        // Unlike createSchoolGroupWithMembers below, no companyCode is passed.
        return apiService.createGroupWithMembers(params);
    }

    // tao nhom cho school
    public Observable<ServiceResult> createSchoolGroupWithMembers(CreateAndAddMemberSchoolGroupParam params, String companyCode) {
        return apiService.createSchoolGroupWithMembers(params, companyCode);
    }

    // lay ra group explorer
    public Observable<ServiceResult> getGroupExplorer(GetGroupExplorerParam params) {
        return apiService.getGroupExplorer(params);
    }

    // delete comment
    public Observable<ServiceResult> deleteComment(DeleteCommentParam params) {
        return apiService.deleteComment(params);
    }

    // delete pinned post
    public Observable<ServiceResult> removePinnedPost(RemovePinnedPostGroupParam params) {
        return apiService.removePinnedPost(params);
    }

    // delete saved post
    public Observable<ServiceResult> removeSavedPost(RemovePostSavedParam params) {
        return apiService.removeSavedPost(params);
    }

    // delete member group
    public Observable<ServiceResult> deleteGroupMember(DeleteMemberGroupParam params, String companyCode) {
        // Removing a member and deleting a group both forward companyCode, whereas deleteComment
        // and the pinned-post and saved-post removals above do not.
        return apiService.deleteGroupMember(params, companyCode);
    }

    // delete group
    public Observable<ServiceResult> deleteGroup(DeleteGroupParam params, String companyCode) {
        return apiService.deleteGroup(params, companyCode);
    }

    // them thong bao tinh nang moi cho truong
    public Observable<ServiceResult> addSchoolNotification(InsertSchoolNotificationNewFeatureParam param) {
        return apiService.addSchoolNotification(param);
    }

    // lay notifi truong
    public Observable<ServiceResult> getSchoolNotifications(GetSchoolNotificationNewFeatureParam param) {
        return apiService.getSchoolNotifications(param);
    }

    // dang ky token thiet bi trong xet thong bao
    public Observable<ServiceResult> registerDevice(RegisterSocicalDevices params, String companyCode) {
        // registerDevice sends companyCode; unregisterDevice, with the same param type, does not.
        return apiService.registerDevice(params, companyCode);
    }

    // huy token thiet bi trong group
    public Observable<ServiceResult> unregisterDevice(RegisterSocicalDevices params) {
        return apiService.unregisterDevice(params);
    }

    // cap nhat ten/mo ta/quyen rieng tu group
    public Observable<ServiceResult> editGroup(EditGroupParam params, String companyCode) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.setType(MultipartBody.FORM);
            if (params != null) {
                // GroupID, Name and Description are added without the empty checks used elsewhere,
                // whenever params is non-null.
                builder.setType(MultipartBody.FORM).addFormDataPart("GroupID", params.getGroupID())
                        .addFormDataPart("Name", params.getName())
                        .addFormDataPart("Description", params.getDescription());
                // AuthPrivacy is a nullable object. Null leaves the field out, and any other value
                // is sent as its string form.
                if (params.getAuthPrivacy() != null) {
                    builder.addFormDataPart("AuthPrivacy", String.valueOf(params.getAuthPrivacy()));
                }
                if (!MISACommon.isNullOrEmpty(params.getLink()) && !URLUtil.isValidUrl(params.getLink())) {
                    File file = new File(params.getLink());
                    builder.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        } catch (Exception e) {
            // The error is reported and not rethrown, so the form built so far is still sent.
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        return apiService.editGroup(requestBody, companyCode);
    }

    // cap nhat thong tin group
    public Observable<ServiceResult> uploadGroupDetail(GroupDataDetail params, String companyCode) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.setType(MultipartBody.FORM);
            if (params != null) {
                // The whole GroupDataDetail, link included, is sent as one JSON field named Group.
                builder.addFormDataPart("Group", GsonHelper.getGson().toJson(params));
                // A non-empty link is read as a local path, and that file is attached as File.
                // Unlike editGroup, there is no check for a URL here.
                if (!MISACommon.isNullOrEmpty(params.getLink())) {
                    File file = new File(params.getLink());
                    builder.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        return apiService.uploadGroupDetail(requestBody, companyCode);
    }

    // cap nhat anh dai dien group
    public Observable<ServiceResult> uploadGroupAvatarV2(UpdateAvatarGroupParam params) {
        RequestBody requestBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.setType(MultipartBody.FORM);
            // Same body as uploadGroupAvatar; only the apiService method at the end differs.
            builder.addFormDataPart("GroupID", params.getGroupID());
            if (!MISACommon.isNullOrEmpty(params.getFile())) {
                File file = new File(params.getFile());
                builder.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        requestBody = builder.build();
        return apiService.uploadGroupAvatarV2(requestBody);
    }

    // lay danh sach look back
    public Observable<ServiceResult> getLookBack(GetLookBackParam params, String companyCode) {
        // getLookBack and getLookBackList take the same param and companyCode but call separate
        // endpoints.
        return apiService.getLookBack(params, companyCode);
    }

    // lay danh sach look back
    public Observable<ServiceResult> getLookBackList(GetLookBackParam params, String companyCode) {
        return apiService.getLookBackList(params, companyCode);
    }

    // bat isPreview thong bao
    public Observable<ServiceResult> notifyPreview(NotifyIsPreviewParameter params, String companyCode) {
        return apiService.notifyPreview(params, companyCode);
    }

    // lay comment con
    public Observable<ServiceResult> getChildComments(GetChildCommentPagingParam param) {
        // The three comment queries below take only a param object, with no companyCode.
        return apiService.getChildComments(param);
    }

    // get Post comments
    public Observable<ServiceResult> getPostComments(GetCommentByPostIDPagingParam param) {
        return apiService.getPostComments(param);
    }

    // find comments
    public Observable<ServiceResult> findComment(FindCommentByCommentIDParam param) {
        return apiService.findComment(param);
    }

    // push notification
    public Observable<ServiceResult> pushNotification(NotificationParamSocial param, String companyCode) {
        // Forwards the notification param and companyCode unchanged.
        return apiService.pushNotification(param, companyCode);
    }

    // xoa bai dang
    public Observable<ServiceResult> deletePost(String postId) {
        // Takes the bare post id rather than a param object.
        return apiService.deletePost(postId);
    }

    // lay tat ca anh cua page
    public Observable<ServiceResult> getPagePhotos(GetAllPhotoPageParam params, String companyCode) {
        return apiService.getPagePhotos(params, companyCode);
    }

    // lay ra danh sach page da tham gia (phan trang)
    public Observable<ServiceResult> getPageJoined(PageParam params) {
        // getPageJoined and getPageManagement take the same PageParam and differ only in the
        // apiService method they call.
        return apiService.getPageJoined(params);
    }

    // lay ra danh sach page do minh quan ly (phan trang)
    public Observable<ServiceResult> getPageManagement(PageParam params) {
        return apiService.getPageManagement(params);
    }

}
