/*
 * Glide encoder for Resource values that also picks an EncodeStrategy from the given Options.
 */
package options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

public interface EncodeStrategySelector<T> extends Encoder<Resource<T>> {
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
