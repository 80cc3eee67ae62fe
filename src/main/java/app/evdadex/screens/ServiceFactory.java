/*
 * Provider that builds an lb.s_2. zza_3 takes a context source and eight other providers and
 * passes them to the lb.s_2 constructor in a fixed order. A second constructor stores layout views
 * in the same fields. Because zza_3 casts every field to ob.v_2, it needs an instance made with
 * the provider constructor.
 */
package app.evdadex.screens;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dd.ShadowLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import lb.e0_2;
import lb.h1_2;
import lb.m0_2;
import lb.o0_2;
import lb.v0_2;
import lb.y1_2;

public final class ServiceFactory implements ob.v_2 {
  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final Object fifth;

  public final Object sixth;

  public final Object seventh;

  public final Object eighth;

  public final Object context;

  /**
   * Views are assigned by this mapping, not by parameter order: emergencyLockOverlay goes to
   * first, doNotDisturbSwitch to second, optionsContainer to sixth and mainNavigationRail to
   * seventh.
   */
  public ServiceFactory(CoordinatorLayout doNotDisturbBadge, ShadowLayout doNotDisturbSwitch, CoordinatorLayout emergencyLockOverlay, ChipGroup emergencyLockButton, CollapsingToolbarLayout pinAuthButton, Chip settingsOverlay, FrameLayout mainNavigationRail, Chip optionsContainer, TextView relaxationAppsRecyclerView) {

    this.context = doNotDisturbBadge;
    this.second = doNotDisturbSwitch;
    this.first = emergencyLockOverlay;
    this.third = emergencyLockButton;
    this.fourth = pinAuthButton;
    this.fifth = settingsOverlay;
    this.seventh = mainNavigationRail;
    this.sixth = optionsContainer;
    this.eighth = relaxationAppsRecyclerView;
  }

  /**
   * Keeps each provider unresolved, so nothing is built until zza_3 runs.
   */
  public ServiceFactory(ob.v_2 contextProvider, ob.v_2 firstProvider, ob.v_2 secondProvider, ob.v_2 thirdProvider, ob.v_2 fourthProvider, ob.v_2 fifthProvider, ob.v_2 sixthProvider, ob.v_2 seventhProvider, ob.v_2 eighthProvider) {
    this.context = contextProvider;
    this.first = firstProvider;
    this.second = secondProvider;
    this.third = thirdProvider;
    this.fourth = fourthProvider;
    this.fifth = fifthProvider;
    this.sixth = sixthProvider;
    this.seventh = seventhProvider;
    this.eighth = eighthProvider;
  }

  @Override
  public Object zza_3() {
    // context must be a y1_2 and is read through a(). first, second, fourth, fifth and eighth are
    // resolved with zza_3, while third, sixth and seventh are passed through ob.u_2.a instead.
    // Every call constructs a new lb.s_2.
    return new lb.s_2(((y1_2) (ob.v_2) context).a(), (v0_2) ((ob.v_2) first).zza_3(), (m0_2) ((ob.v_2) second).zza_3(), ob.u_2.a((ob.v_2) third), (o0_2) ((ob.v_2) fourth).zza_3(), (e0_2) ((ob.v_2) fifth).zza_3(), ob.u_2.a((ob.v_2) sixth), ob.u_2.a((ob.v_2) seventh), (h1_2) ((ob.v_2) eighth).zza_3());
  }
}
