/*
 * Splash screen that fades its root layout in over three seconds in full-screen mode. When the
 * fade ends, it closes itself and hands Home_Aty.class to AtySkil.Skil.
 */
package com.ixdarel.buscoming.main;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdarel.buscoming.R;
import com.ixdarel.buscoming.base.BaseActivity;
import com.ixdarel.buscoming.home.activity.Home_Aty;
import com.ixdarel.buscoming.utils.AtySkil;
import com.ixdarel.buscoming.utils.StatusbarUtils;

public class Welcome_Aty extends BaseActivity {

    @BindView(R.id.wel)
    RelativeLayout wel;

    @Override
    protected void onInit(Bundle savedInstanceState) {

        setContentView(R.layout.activity_welcome_aty);
        initView();
    }

    private void initView(){

        StatusbarUtils.setFullScreen(this);
        // Binding must follow setContentView so that wel is found, and must come before
        // startAnimation, which needs wel to be non-null.
        ButterKnife.bind(this);

        wel.startAnimation(createAnimation());

    }


    public AnimationSet createAnimation() {

        AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
        aa.setDuration(3000);
        // setFillAfter keeps the layout fully opaque after the fade instead of snapping back to
        // its starting alpha.
        aa.setFillAfter(true);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(aa);
        set.setAnimationListener(new listener());
        return set;
    }
    class listener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The next screen is opened from the animation's end callback, so its timing follows
            // the 3000 ms duration set above.
            Welcome_Aty.this.finish();
            AtySkil.Skil(Welcome_Aty.this,Home_Aty.class);
        }

    }

}
