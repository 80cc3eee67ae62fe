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
 * Shows the tasks of the current workspace, with an empty state, swipe to delete with undo, and
 * drag to reorder.
 */
public final class TodoFragment extends Fragment implements TaskActionListener {
  public static final int DEFAULT_INDEX = 0;
  public FragmentTodoBinding binding;
  public MainViewModel mainViewModel;
  public TodoAdapter todoAdapter;
  public TodoViewModel viewModel;

  @Override
  public void onTaskSwiped(Item item, int i) {
    Intrinsics.checkNotNullParameter(item, "toDelete");
    TodoViewModel todoViewModel = getViewModel();
    // The delete is launched before the snackbar appears. Undo inserts the task again rather than
    // cancelling the delete.
    ca.d0_2.p(ca.o0_2.h(todoViewModel), null, 0, new DeleteTaskCoroutine(todoViewModel, item, null), 3, null);
    // The snackbar is anchored on the parent fragment's view, so this fragment must be hosted in
    // another fragment or requireParentFragment throws. 0 is Snackbar.LENGTH_LONG.
    Snackbar j = Snackbar.make(requireParentFragment().requireView(), getString(R.string.task_successfully_removed), 0);
    j.setAction(R.string.undo, new UndoDeleteListener(this, item, i));
    j.l();
  }

  @Override
  public void onTasksReordered(List<Item> list) {
    Intrinsics.checkNotNullParameter(list, "newOrder");
    TodoViewModel todoViewModel = getViewModel();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      // One coroutine per task, each given a single task. The order in which they finish is not
      // controlled here.
      ca.d0_2.p(ca.o0_2.h(todoViewModel), null, 0, new ReorderListCoroutine(todoViewModel, (Item) it.next(), null), 3, null);
    }
  }

  @Override
  public void onTaskClicked(Item item) {
    Intrinsics.checkNotNullParameter(item, "task");
    Tracker.TrackerDefaults.trackScreen$default(getViewModel().analyticsHelper, "Task clicked", null, 2, null);
    MainViewModel mainViewModel2 = this.mainViewModel;
    if (mainViewModel2 != null) {
      String taskId = item.id;
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      // The task id is wrapped in an Event and posted to the activity-scoped view model.
      mainViewModel2.taskSelectedEvent.k(new Event<>(taskId));
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
    throw null;
  }

  /**
   * Picks the empty-state image for a workspace name. Null and unrecognised names get the generic
   * image.
   */
  public final void showEmptyImage(String str) {
    int i;
    if (str != null) {
      switch (str) {
        case "meditation":
          i = R.drawable.ic_empty_meditation;
          break;
        case "errand":
          i = R.drawable.ic_empty_errands;
          break;
        case "home":
          i = R.drawable.ic_empty_house;
          break;
        case "work":
          i = R.drawable.ic_empty_work;
          break;
        case "study":
          i = R.drawable.ic_empty_study;
          break;
        case "reading":
          i = R.drawable.ic_empty_reading;
          break;
        default:
          i = R.drawable.ic_empty_todo;
          break;
      }
    } else {
      i = R.drawable.ic_empty_todo;
    }
    FragmentTodoBinding fragmentTodoBinding = this.binding;
    // This needs the view binding, so it cannot be called after onDestroyView.
    Intrinsics.checkNotNull(fragmentTodoBinding);
    ((ImageView) fragmentTodoBinding.emptyStateImage).setImageResource(i);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    TodoViewModel todoViewModel = getViewModel();
    PreferencesHelper preferencesHelper = PreferencesHelper.INSTANCE;
    // The filter is applied before observing, so the source exists when the observer attaches.
    todoViewModel.filterByWorkspace(PreferencesHelper.getWorkspace(todoViewModel.context));
    getViewModel().tasks.observe(getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list hides the recycler and shows the empty state. The adapter's list is not
        // updated in this branch.
        if (list.isEmpty()) {
          FragmentTodoBinding fragmentTodoBinding = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding);
          ((RecyclerView) fragmentTodoBinding.todoRecyclerView).setVisibility(8);
          FragmentTodoBinding fragmentTodoBinding2 = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding2);
          ((ConstraintLayout) fragmentTodoBinding2.emptyState).setVisibility(0);
        } else {
          String string = TodoFragment.this.getString(R.string.pending_tasks);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pending_tasks)");
          Intrinsics.checkNotNullExpressionValue(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(list.size())}, 1)),
              "format(format, *args)");
          FragmentTodoBinding fragmentTodoBinding = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding);
          ((RecyclerView) fragmentTodoBinding.todoRecyclerView).setVisibility(0);
          FragmentTodoBinding fragmentTodoBinding2 = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding2);
          ((ConstraintLayout) fragmentTodoBinding2.emptyState).setVisibility(8);
          TodoAdapter adapter = TodoFragment.this.todoAdapter;
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
            throw null;
          }
          // The adapter's list is replaced on every emission, so swipe and move edits made locally
          // last only until the next emission.
          adapter.tasks = fg.t_2.p0(list);
          RecyclerView.Adapter<?> observedAdapter = TodoFragment.this.todoAdapter;
          if (observedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
            throw null;
          }
          observedAdapter.a.b();
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ca.d0_2.n(this);
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // Scoped to the activity, so this instance outlives the fragment and is shared with other
      // fragments of that activity.
      this.mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
      return;
    }
    // sneakyThrow lets a checked Exception leave onCreate, which declares none.
    throw sneakyThrow(new Exception("Invalid Activity"));
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // Inflated without attaching. The fragment manager attaches the returned root.
    View inflate = layoutInflater.inflate(R.layout.fragment_todo, viewGroup, false);
    // i always holds the id being looked up, so the exception below can name the view that is
    // missing.
    int i = R.id.addNewTaskButton;
    MaterialButton materialButton = (MaterialButton) s_2.F(inflate, R.id.addNewTaskButton);
    if (materialButton != null) {
      i = R.id.addNewTaskButtonShadow;
      ShadowLayout shadowLayout = (ShadowLayout) s_2.F(inflate, R.id.addNewTaskButtonShadow);
      if (shadowLayout != null) {
        i = R.id.emptyDescription;
        TextView textView = (TextView) s_2.F(inflate, R.id.emptyDescription);
        if (textView != null) {
          i = R.id.emptyState;
          ConstraintLayout constraintLayout = (ConstraintLayout) s_2.F(inflate, R.id.emptyState);
          if (constraintLayout != null) {
            i = R.id.emptyStateImage;
            ImageView imageView = (ImageView) s_2.F(inflate, R.id.emptyStateImage);
            if (imageView != null) {
              i = R.id.emptyTitle;
              TextView textView2 = (TextView) s_2.F(inflate, R.id.emptyTitle);
              if (textView2 != null) {
                // The root is itself the CoordinatorLayout and is passed to the binding twice.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                i = R.id.todoRecyclerView;
                RecyclerView recyclerView = (RecyclerView) s_2.F(inflate, R.id.todoRecyclerView);
                if (recyclerView != null) {
                  this.binding = new FragmentTodoBinding(coordinatorLayout, materialButton, shadowLayout, textView, constraintLayout, imageView, textView2, coordinatorLayout, recyclerView);
                  Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                  return coordinatorLayout;
                }
              }
            }
          }
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    PreferencesHelper preferencesHelper = PreferencesHelper.INSTANCE;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
    // Points out the workspace filter until the user has been onboarded
    if (!PreferencesHelper.getPreferences(requireContext).getBoolean("is_workspace_onboarded", false)) {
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
    FragmentTodoBinding fragmentTodoBinding = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding);
    ((RecyclerView) fragmentTodoBinding.todoRecyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
    // Must exist before the touch helper is created, because the helper's callback receives it as
    // its drag listener.
    this.todoAdapter = new TodoAdapter(this, getContext());
    FragmentTodoBinding fragmentTodoBinding2 = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding2);
    RecyclerView recyclerView = (RecyclerView) fragmentTodoBinding2.todoRecyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.todoRecyclerView");
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(todoAdapter, recyclerView));
    FragmentTodoBinding fragmentTodoBinding3 = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding3);
    itemTouchHelper.attachToRecyclerView((RecyclerView) fragmentTodoBinding3.todoRecyclerView);
    FragmentTodoBinding fragmentTodoBinding4 = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding4);
    RecyclerView recyclerView2 = (RecyclerView) fragmentTodoBinding4.todoRecyclerView;
    TodoAdapter todoAdapter = this.todoAdapter;
    if (todoAdapter != null) {
      recyclerView2.setAdapter(todoAdapter);
      AnimationSet animationSet = new AnimationSet(true);
      Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
      alphaAnimation.setDuration(500);
      animationSet.addAnimation(alphaAnimation);
      // Each row starts one of its own heights above its place (type 1 is RELATIVE_TO_SELF) and
      // fades in over 500 ms.
      animationSet.addAnimation(new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f));
      // A delay of 0.5 staggers each row by half of the animation's duration.
      LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animationSet, 0.5f);
      FragmentTodoBinding fragmentTodoBinding5 = this.binding;
      Intrinsics.checkNotNull(fragmentTodoBinding5);
      ((RecyclerView) fragmentTodoBinding5.todoRecyclerView).setLayoutAnimation(layoutAnimationController);
      Context requireContext2 = requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
      // Sets the image straight away. The observer below keeps the image and the filter in step
      // with later workspace changes.
      showEmptyImage(PreferencesHelper.getWorkspace(requireContext2));
      // If the LiveData already holds a value, it is delivered when the view starts, so the filter
      // is applied again. filterByWorkspace drops the old source first.
      PreferencesHelper.workspaceLiveData.observe(getViewLifecycleOwner(), new Observer() {
        @Override
        public void onChanged(Object o) {
          String workspace = (String) o;
          TodoFragment fragment = TodoFragment.this;
          int defaultIndex = TodoFragment.DEFAULT_INDEX;
          fragment.showEmptyImage(workspace);
          TodoFragment.this.getViewModel().filterByWorkspace(workspace);
        }
      });
      FragmentTodoBinding fragmentTodoBinding6 = this.binding;
      Intrinsics.checkNotNull(fragmentTodoBinding6);
      ((MaterialButton) fragmentTodoBinding6.addNewTaskButton).setOnClickListener(new FragmentClickListener(this, 2));
      // 4 is View.INVISIBLE, so the shadow and its button keep their space in the layout.
      if (!getResources().getBoolean(R.bool.show_add_task_button)) {
        FragmentTodoBinding fragmentTodoBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentTodoBinding7);
        ((ShadowLayout) fragmentTodoBinding7.addNewTaskButtonShadow).setVisibility(4);
        return;
      }
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
    throw null;
  }

  public final TodoViewModel getViewModel() {
    TodoViewModel todoViewModel = this.viewModel;
    if (todoViewModel != null) {
      return todoViewModel;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the views when the view is destroyed. Code that touches binding after this fails
    // its null checks.
    this.binding = null;
  }

  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
