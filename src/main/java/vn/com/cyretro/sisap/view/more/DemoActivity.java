/*
 * Slides one indicator view, lnMove, to one of seven slots when the matching row from lnPosition0
 * to lnPosition6 is tapped. Each tap handler takes the indicator's current width as the slot size
 * and animates lnMove's x to the slot index times that width over 500 ms. initViews sets the
 * listeners on the bound fields, so binding in initData has to happen before initViews runs.
 */
package vn.com.cyretro.sisap.view.more;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DemoActivity extends PermissionActivity {
    @Bind(R.id.lnPosition1)
    public LinearLayout lnPosition1;
    @Bind(R.id.lnPosition2)
    public LinearLayout lnPosition2;
    @Bind(R.id.lnPosition3)
    public LinearLayout lnPosition3;

    @Bind(R.id.lnPosition4)
    public LinearLayout lnPosition4;
    @Bind(R.id.lnPosition5)
    public LinearLayout lnPosition5;
    @Bind(R.id.lnPosition6)
    public LinearLayout lnPosition6;

    @Bind(R.id.lnMove)
    public View lnMove;

    @Bind(R.id.lnPosition0)
    public LinearLayout lnPosition0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_demo_animation;
    }

    @Override
    public void initViews() {
        lnPosition0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getWidth is 0 until lnMove has been laid out, and then every slot maps to x 0.
                float dx = lnMove.getWidth();
                // The k * dx - dx pattern reduces to (k - 1) * dx, so this first slot targets x 0.
                float moveX = 1 * dx - dx;
                // x() sets an absolute position in the parent, so tapping the same row again
                // leaves the indicator where it is.
                lnMove.animate().x(moveX).setDuration(500);
            }
        });

        lnPosition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float dx = lnMove.getWidth();
                    // Example: with a 120 px wide indicator, 2 * 120 - 120 = 120, so lnMove moves
                    // one slot to the right.
                    float moveX = 2 * dx - dx;
                    lnMove.animate().x(moveX).setDuration(500);
                } catch (Exception e) {
                    MISACommon.handleException(e, " DemoActivity onClick");
                }
            }
        });

        lnPosition2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float dx = lnMove.getWidth();
                float moveX = 3 * dx - dx;
                lnMove.animate().x(moveX).setDuration(500);
            }
        });

        lnPosition3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float dx = lnMove.getWidth();
                float moveX = 4 * dx - dx;
                lnMove.animate().x(moveX).setDuration(500);
            }
        });

        lnPosition4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float dx = lnMove.getWidth();
                // Slot 4: 5 * dx - dx = 4 * dx, for example 480 px for a 120 px width.
                float moveX = 5 * dx - dx;
                lnMove.animate().x(moveX).setDuration(500);
            }
        });

        lnPosition5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float dx = lnMove.getWidth();
                float moveX = 6 * dx - dx;
                lnMove.animate().x(moveX).setDuration(500);
                lnMove.animate().setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });

        lnPosition6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float dx = lnMove.getWidth();
                // The last slot places lnMove at 6 * dx, for example 720 px when it is 120 px
                // wide.
                float moveX = 7 * dx - dx;
                lnMove.animate().x(moveX).setDuration(500);
            }
        });
    }

    @Override
    public void initData() {
        // Fills the @Bind fields that the click handlers in initViews use.
        ButterKnife.bind(this);
    }
}
