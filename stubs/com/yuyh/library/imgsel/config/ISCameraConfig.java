// Stand-in for ImageSelector's ISCameraConfig (not served by Maven Central): the camera's settings, made by its Builder.
package com.yuyh.library.imgsel.config;

/**
 * Nothing reads these settings here, so no crop happens; ImageSelector's camera crops when
 * needCrop is set.
 */
public class ISCameraConfig {

    public boolean needCrop;
    public int aspectX = 1;
    public int aspectY = 1;
    public int outputX = 500;
    public int outputY = 500;

    public static class Builder {

        private final ISCameraConfig config = new ISCameraConfig();

        public Builder needCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        public ISCameraConfig build() {
            return config;
        }
    }
}
