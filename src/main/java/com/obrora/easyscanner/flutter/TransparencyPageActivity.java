/*
 * A Flutter container activity that differs from its base only in using a transparent background.
 */
package com.obrora.easyscanner.flutter;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class TransparencyPageActivity extends BaseFlutterActivity {

    @Override
    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }
}
