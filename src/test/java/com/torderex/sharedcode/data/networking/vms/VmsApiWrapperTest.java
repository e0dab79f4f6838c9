package com.torderex.sharedcode.data.networking.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The preplay request signature: lowercase hex, two digits a byte, and null without a key. */
public class VmsApiWrapperTest {

  @Test
  public void signsAsTwoDigitLowercaseHex() {
    // RFC 4231 test case 2; its MAC holds the bytes 04, 08 and 00.
    assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
        VmsApiWrapper.hmacDigest("what do ya want for nothing?", "Jefe", "HmacSHA256"));
  }

  @Test
  public void missingKeyGivesNoSignature() {
    // The key is a hidden value, null while the key file is empty.
    assertNull(VmsApiWrapper.hmacDigest("/v1.1/preplay/vms-1?expires=1&rn=2", null, "HmacSHA256"));
    assertNull(VmsApiWrapper.hmacDigest("/v1.1/preplay/vms-1?expires=1&rn=2", "", "HmacSHA256"));
  }
}
