package com.zalravo.lib_zcollect;

public final class R {
  private R() {
  }
}
