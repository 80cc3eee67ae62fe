/*
 * A Compose activity whose whole screen is the BatteryOptimizationRequest content, set once in
 * onCreate with no parent composition.
 */
package app.evdadex.ui.timer.setup;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import battery.BatteryOptimizationRequest;

import androidx.activity.compose.ComponentActivityKt;

public final class BatteryOptimizationActivity extends ComponentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BatteryOptimizationRequest instance = BatteryOptimizationRequest.INSTANCE;
        ComponentActivityKt.setContent(this, null, BatteryOptimizationRequest.content);
    }
}
