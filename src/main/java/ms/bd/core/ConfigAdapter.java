/*
 * Implements the SdkClient data-provider callbacks by passing each one to native code through
 * NativeBridge.call with its own operation code and the stored handle. A handle of -1 means there
 * is no native instance: getSdkInfo then returns "" and reportTag skips the call. setConfigValue
 * still stores the value in the config but skips the native call. decodeToMap does not check the
 * handle.
 */
package ms.bd.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ConfigAdapter implements SdkClient.DataProvider {
   private Context appContext;
   private SdkConfig config;
   private long nativeHandle;

   ConfigAdapter(SdkConfig config, Context context, long nativeHandle) {
      Objects.requireNonNull(config, "config could not be null");
      Objects.requireNonNull(context, "context could not be null");
      this.config = config;
      // Keeps the application context rather than the given one, so the adapter does not hold a
      // shorter-lived context such as an activity.
      this.appContext = context.getApplicationContext();
      this.nativeHandle = nativeHandle;
   }

   @Override
   public String getSdkInfo() {
      return this.nativeHandle != -1L ? (String)NativeBridge.call(33554439, 0, this.nativeHandle, (Object)null, (Object)null) : "";
   }

   @Override
   public Map<String, String> decodeToMap(String input, byte[] payload) {
      Map<String, String> result = new HashMap<>();
      if (input != null) {
         if (input.length() != 0) {
            // Native code returns a flat key, value array; for example {"a","1","b","2"} becomes
            // {a=1, b=2}. An odd-length array gives an empty map, pairs with a null entry are
            // skipped, and a repeated key keeps its last value.
            String[] pairs = (String[])NativeBridge.call(33554438, 0, this.nativeHandle, input, payload);
            if (pairs != null) {
               if (pairs.length % 2 == 0) {
                  for(int i = 0; i < pairs.length; i += 2) {
                     String key = pairs[i];
                     String value = pairs[i + 1];
                     if (key != null && value != null) {
                        result.put(key, value);
                     }
                  }

                  return result;
               }
            }

            return result;
         }
      }

      return result;
   }

   @Override
   public void setConfigValue(String value) {
      // Set before the handle check, so the config keeps the value even when there is no native
      // instance.
      this.config.configValue = value;
      if (this.nativeHandle != -1L) {
         NativeBridge.call(33554434, 0, this.nativeHandle, value, this.appContext);
      }

   }

   @Override
   public void reportTag(String tag) {
      if (this.nativeHandle != -1L) {
         // Null or empty tags are dropped without a native call.
         if (!TextUtils.isEmpty(tag)) {
            NativeBridge.call(33554433, 0, this.nativeHandle, tag, this.appContext);
         }
      }
   }
}
