package app.reflect;

import common.HexEncoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A reflection implementation for JVMs that do not support Java Records.
 *
 * <p>Only {@link #isRecord(Class)} may be called; every other method throws.
 */
public final class NoRecordReflection extends HexEncoder {
  /**
   * Constructs a NoRecordReflection.
   *
   * @param accessibility passed on to the base class
   */
  public NoRecordReflection(int accessibility) {
    super(accessibility);
  }

  @Override
  public boolean isRecord(Class clazz) {
    // Every class is reported as non-record, so callers that check isRecord first never reach the
    // three methods below, which always throw.
    return false;
  }

  /**
   * Reaching this means a caller skipped the isRecord check.
   */
  @Override
  public Constructor getRecordConstructor(Class clazz) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public String[] getComponentNames(Class c) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public Method getAccessor(Class c, Field field) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }
}
