// Replacement for BRV's generated BR (com.drake.brv), not the real library: same id as com.zaldeto.wallet.BR.model.
package com.drake.brv;

public class BR {
  public static final int model = 2;
}
