// Stand-in for the User Messaging Platform SDK (not served): no consent form is ever required (status NOT_REQUIRED).
package com.google.android.ump;

import android.content.Context;

/** Debug settings have no effect here: consent is never required. */
public class ConsentDebugSettings {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
