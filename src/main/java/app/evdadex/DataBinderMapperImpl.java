/*
 * Maps the two data-binding layouts here to their binding classes and back, checking each root
 * view's tag before it builds a binding. Layout ids are first turned into the local codes 1 and 2
 * through layoutIds, and getDataBinder switches on that code. getLayoutId reverses the lookup from
 * a tag string, and collectDependencies adds the base adapters mapper so that its layouts resolve
 * too.
 */
package app.evdadex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.evdadex.screens.BreakTimerBinding;
import screens.DialogTasksPickerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A layout not put here reads back as 0, which both getDataBinder overloads treat as not handled
   * and answer with null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.dialog_tasks_picker, 1);
    layoutIds.put(R.layout.fragment_break, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the layout path with the suffix _0 exactly; any other tag ends in
          // IllegalArgumentException instead of a binding.
          if ("layout/dialog_tasks_picker_0".equals(tag)) {
            return new DialogTasksPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tasks_picker is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_break_0".equals(tag)) {
            return new BreakTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_break is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // For a known layout this overload checks only the first view's tag, and it still returns
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_tasks_picker_0".equals(tag)) {
      return R.layout.dialog_tasks_picker;
    }
    // Unknown or null tags give 0.
    return "layout/fragment_break_0".equals(tag) ? R.layout.fragment_break : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
