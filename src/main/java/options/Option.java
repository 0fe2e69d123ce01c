package options;

import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * A class for creating typed keys for options stored in an {@link Options} object.
 *
 * @param <T> The type of the option.
 * @see Options
 */
public final class Option<T> {
  /**
   * One shared no-op updater serves every type parameter. It never reads the value, so the
   * unchecked cast in noOpUpdater cannot fail when the updater is called.
   */
  private static final CacheKeyUpdater<Object> DEFAULT_UPDATER =
          new CacheKeyUpdater<Object>() {
            @Override
            public void updateDiskCacheKey(
                    byte[] keyBytes, Object value, MessageDigest messageDigest
            ) {
              // Do nothing.
            }
          };

  private final String key;
  private final T value;
  private final CacheKeyUpdater<T> cacheKeyUpdater;

  /**
   * Filled lazily by getKeyBytes. Two threads may both compute it, but each gets the same bytes
   * from the same key and charset, so either write is fine.
   */
  private volatile byte[] keyBytes;

  /**
   * Creates a new {@link Option} object with the given key, an optional default value and an
   * updater.
   *
   * <p>Two {@link Option}s with the same key are treated as the same {@link Option}.
   *
   * <p>The value is returned from {@link #getValue()}. The updater is called whenever {@link
   * #updateDigest(Object, MessageDigest)} is called.
   *
   * @param key The key for the option.
   * @param value An optional default value.
   * @param cacheKeyUpdater The {@link CacheKeyUpdater} called from {@link
   *                        #updateDigest(Object, MessageDigest)}.
   * @see #keyOnly(String)
   * @see #keyWithValue(String, Object)
   */

  public static <T> Option<T> create(String key, T value, CacheKeyUpdater<T> cacheKeyUpdater) {
    return new Option<T>(key, value, cacheKeyUpdater);
  }

  private Option(String key, @Nullable T value, CacheKeyUpdater<T> cacheKeyUpdater) {
    // The key alone decides equals and hashCode, so it is required. The updater is required
    // because updateDigest calls it without a null check.
    this.key = Preconditions.checkNotEmpty(key);
    this.value = value;
    this.cacheKeyUpdater = Preconditions.checkNotNull(cacheKeyUpdater);
  }

  private static <T> CacheKeyUpdater<T> noOpUpdater() {
    return (CacheKeyUpdater<T>) DEFAULT_UPDATER;
  }

  /**
   * The encoded key is cached so that each updateDigest call does not encode the string again.
   */
  private byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  /**
   * Creates an Option with the given unique key that has a null value and should do nothing when
   * {@link #updateDigest(Object, MessageDigest)} is called.
   */
  public static <T> Option<T> keyOnly(String key) {
    // No default value, so Options.get returns null for this option until a value is set.
    return new Option<T>(key, null /*default value*/, Option.<T>noOpUpdater());
  }

  /**
   * Creates an Option with the give unique key and no-op updater, and the given default value. The
   * update method will be called, but will do nothing. If the value is important for the digest,
   * use {@link #create(String, Object, CacheKeyUpdater)} instead.
   */
  public static <T> Option<T> keyWithValue(String key, @Nullable T defaultValue) {
    return new Option<T>(key, defaultValue, Option.<T>noOpUpdater());
  }

  @Nullable
  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    // Only the key is compared. Options with the same key but a different default or updater are
    // equal, so one replaces the other in an Options map.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  /**
   * Called when {@link Options#updateDiskCacheKey(java.security.MessageDigest)} is called on an
   * {@link Options} object containing an updater for this Option.
   */

  @SuppressWarnings("unchecked")
  public void updateDigest(T value, MessageDigest messageDigest) {
    // The updater gets the encoded key bytes rather than the string, along with the current or
    // default value.
    cacheKeyUpdater.updateDiskCacheKey(getKeyBytes(), value, messageDigest);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * An interface for updating digests with the values for a given {@link Options} entry.
   *
   * @param <T> The type of object stored in the options object that this updater will be used to
   *            update the disk cache key for.
   */
  public interface CacheKeyUpdater<T> {
    /**
     * Called with the current value of the option for a given {@link Options} object when {@link
     * Options#updateDiskCacheKey(java.security.MessageDigest)} is called on the {@link
     * Options}.
     *
     * @param optionBytesKey The bytes of the option's key.
     * @param value Either the default value of the option, or the user provided value.
     * @param messageDigest The digest to update.
     */
    void updateDiskCacheKey(byte[] optionBytesKey, @Nullable T value, MessageDigest messageDigest);
  }
}
