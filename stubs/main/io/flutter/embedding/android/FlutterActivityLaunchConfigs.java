package io.flutter.embedding.android;

/**
 * Stand-in for the Flutter engine's FlutterActivityLaunchConfigs: the background modes a Flutter
 * container can ask for.
 */
public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }

    private FlutterActivityLaunchConfigs() {
    }
}
