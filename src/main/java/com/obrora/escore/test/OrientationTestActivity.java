/*
 * Test screen for device orientation: the activity itself only inflates its layout and logs
 * configuration changes, while the inner OrientationListener does the sensor work. Constructing it
 * looks up the accelerometer and magnetic-field sensors, and registerListener subscribes to both.
 * Every reading from either sensor stores that sensor's latest values and recomputes azimuth,
 * pitch and roll, which go to an OnOrientationListener if one is set. unregisterListener stops
 * both subscriptions using the sensor manager fetched in the constructor.
 */
package com.obrora.escore.test;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;

public class OrientationTestActivity extends AppCompatActivity implements SensorEventListener {
    static final String TAG = OrientationTestActivity.class.getSimpleName();
    boolean isLand = false;
    private SensorManager mSensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orientation_test);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for configuration changes the activity declares it handles;
        // otherwise the activity is recreated and this log never appears.
        EnvModuleMgr.logError(TAG, "onConfigurationChanged");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * OrientationTestActivity.
     */
    public class OrientationListener implements SensorEventListener {

        private Context mContext;
        private SensorManager mSensorManager;
        private Sensor mAccelerometer;
        private Sensor mMagnetic;
        /**
         * These start as zeros, so an orientation computed before both sensors have reported uses
         * a zero vector for the missing one.
         */
        private float[] mAccelerometerValues = new float[3];
        private float[] mMagneticValues = new float[3];
        private OnOrientationListener mOnOrientationListener;

        /**
         * Sensors are looked up at once, but no readings arrive until registerListener is called.
         */
        public OrientationListener(Context context) {
            mContext = context;
            start();
        }

        public void setOnOrientationListener(OnOrientationListener listener) {
            mOnOrientationListener = listener;
        }

        //获取传感器管理器以及加速度传感器和地磁场传感器
        private void start() {
            //调用系统服务，获取传感器管理器实例
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            //获取加速传感器
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            //获取地磁场传感器
            mMagnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        //注册传感器
        public void registerListener() {
            // If the device lacks either sensor, nothing is registered and no orientation
            // callbacks ever arrive, since the computation needs both vectors.
            if (mSensorManager != null && mAccelerometer != null && mMagnetic != null) {
                //以默认频率监听加速度传感器
                mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                //注册listener，并设置为监听地磁场传感器
                mSensorManager.registerListener(this, mMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        //销毁传感器
        public void unregisterListener() {
            // One call removes this listener from every sensor it was registered for.
            mSensorManager.unregisterListener(this);
        }

        //根据两个传感器的数据，进行屏幕转向的计算，计算之后回调给调用者
        private void calculateOrientation() {
            float[] values = new float[3];
            float[] r = new float[9];
            // Combines the gravity and magnetic-field vectors into a 3x3 rotation matrix; the
            // inclination matrix is not needed, hence null.
            SensorManager.getRotationMatrix(r, null, mAccelerometerValues, mMagneticValues);
            SensorManager.getOrientation(r, values);
            // getOrientation yields radians with azimuth in -π..π, so after conversion the azimuth
            // can be negative.
            float azimuth = (float) Math.toDegrees(values[0]);
            // Example: -30 is shifted to 330; the truncation below then maps 47.8 to 45, because
            // (int)(47.8/5) is 9, so it rounds down rather than to the nearest 5.
            if (azimuth < 0) {
                azimuth += 360;
            }
            //航向角按5°取整
            azimuth = (int) (azimuth / 5) * 5;
            // Pitch and roll stay in raw degrees, with no shifting or rounding.
            float pitch = (float) Math.toDegrees(values[1]);
            float roll = (float) Math.toDegrees(values[2]);
            // With no listener set, the result is discarded and nothing is logged.
            if (mOnOrientationListener != null) {
                Log.d(TAG, "航向角：" + azimuth + "--俯仰角：" + pitch + "--翻滚角：" + roll);
                mOnOrientationListener.onOrientationChanged(azimuth, pitch, roll);
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Two separate checks, so each event updates only the array of the sensor that fired
            // and keeps the other sensor's last reading.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                mAccelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                mMagneticValues = event.values;
            }
            //计算旋转角度
            calculateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Receives azimuth, pitch and roll in that order, all in degrees, with azimuth rounded down to
     * a multiple of 5.
     */
    public interface OnOrientationListener {
        void onOrientationChanged(float angle0, float angle1, float angle2);
    }

}
