/*
 * Holds Option values for Glide and, as a Key, feeds them into a disk cache digest. set stores a
 * value, get returns it or the Option's default, and updateDiskCacheKey passes each stored entry
 * to its Option's updater.
 */
package options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A set of values keyed by {@link Option}.
 */
public final class Options implements Key {
  /**
   * Keys compare by their Option key string, so setting a second Option with the same key replaces
   * the first entry.
   */
  private final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<Option<?>, Object>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only explicitly set entries reach the digest; defaults are skipped.
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);

      updateEntry(option, value, messageDigest);
    }
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // An Option that was never set falls back to its default, which may be null.
    return values.containsKey(option) ? (T) values.get(option) : option.getValue();
  }

  public void putAll(@NonNull Options other) {
    values.putAll(other.values);
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;

      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

  @SuppressWarnings("unchecked")
  private static <T> void updateEntry(
          @NonNull Option<T> option,
          @NonNull Object value, @NonNull MessageDigest md) {
    option.updateDigest((T) value, md);
  }
}
