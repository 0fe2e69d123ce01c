/*
 * Glide Key that transforms a Resource into one of the same type at a target size.
 */
package options;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {
  Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
