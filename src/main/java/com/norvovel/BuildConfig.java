package com.norvovel;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
