package todo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.s_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.evdadex.R;
import crashlytics.internal.CallbackAdapter;
import com.dd.ShadowLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import app.evdadex.screens.FragmentTodoBinding;
import app.learning.FragmentClickListener;
import main.MainViewModel;
import app.model.Item;
import prefs.PreferencesHelper;
import qg.Intrinsics;
import touch.ItemDragCallback;
import app.tracking.Tracker;
import ui.Event;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The material-tap-target-prompt library code that R8 inlined into TodoFragment.onViewCreated, out of the
 * build; TodoFragment builds the prompt through the library's MaterialTapTargetPrompt.Builder instead.
 */
final class TodoFragmentPromptInternals extends androidx.fragment.app.Fragment {
  void showPrompt() {
      vj.f_2.e_2 builder = new vj.f_2.e_2(this);
      builder.x = t2.f_2.a(requireContext(), R.font.museo_sans_900);
      builder.A = 0;
      builder.y = t2.f_2.a(requireContext(), R.font.museo_sans_500);
      builder.B = 0;
      // The target is looked up in the fragment's view. If it is absent, the flag set below stays
      // false and no prompt is built.
      View target = ((vj.j_2) builder.a).a.getView().findViewById(R.id.workspaceFilterButton);
      builder.c = target;
      builder.b = target != null;
      builder.d = getString(R.string.multiple_workspace);
      builder.h = s2.a_2.b(requireContext(), R.color.colorCandyLight);
      String secondaryText = getString(R.string.split_tasks_into_categories);
      builder.e = secondaryText;
      builder.r = new CallbackAdapter(this, 3);
      vj.f_2 prompt;
      // A prompt is built only when there is a target and at least one of its texts is present.
      if (builder.b && (builder.d != null || secondaryText != null)) {
        prompt = new vj.f_2(builder);
        if (builder.p == null) {
          builder.p = new AccelerateDecelerateInterpolator();
        }
        xj.a_2 background = builder.H;
        int backgroundColour = builder.h;
        background.e.setColor(backgroundColour);
        int backgroundAlpha = background.f = Color.alpha(backgroundColour);
        background.e.setAlpha(backgroundAlpha);
        wj.b_2 focal = builder.I;
        int focalColour = builder.i;
        yj.a_2 circleFocal = (yj.a_2) focal;
        circleFocal.c.setColor(focalColour);
        int focalAlpha = circleFocal.h = Color.alpha(focalColour);
        circleFocal.c.setAlpha(focalAlpha);
        wj.b_2 focalSettings = builder.I;
        focalSettings.b = 150;
        focalSettings.a = builder.D;
        if (focalSettings instanceof yj.a_2) {
          ((yj.a_2) focalSettings).f = builder.j;
        }
      } else {
        prompt = null;
      }
      if (prompt != null) {
        int state = prompt.f;
        if (!(state == 1 || state == 2)) {
          ViewGroup parent = ((vj.j_2) prompt.a.F.a).b();
          if (prompt.f() || parent.findViewById(R.id.material_target_prompt_view) != null) {
            prompt.b(prompt.f);
          }
          parent.addView(prompt.a);
          ViewTreeObserver viewTreeObserver = ((ViewGroup) prompt.a.getParent()).getViewTreeObserver();
          if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(prompt.i);
          }
          prompt.g(1);
          prompt.h();
          prompt.i(0.0f, 0.0f);
          prompt.a();
          prompt.b = ValueAnimator.ofFloat(0.0f, 1.0f);
          prompt.b.setInterpolator(prompt.a.F.p);
          prompt.b.setDuration(225);
          prompt.b.addUpdateListener(new vj.b_2(prompt));
          prompt.b.addListener(new vj.g_2(prompt));
          prompt.b.start();
        }
      }
    }
  }
}
