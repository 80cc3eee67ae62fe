/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each new value
 * straight to the function.
 */
package todo;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {

  public final Function1 function;

  public ObserverWrapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equal to any Observer that is also a FunctionAdapter with an equal delegate, so wrappers of
    // one function match; hashCode uses the same function.
    if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
      return false;
    }
    return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
  }

  @Override
  public final int hashCode() {
    return function.hashCode();
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object obj) {
    function.invoke(obj);
  }
}
