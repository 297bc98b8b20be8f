/*
 * Enumerates five reason values whose constant names are all lowercase.
 */
package com.mivovex.type;

public enum MovePassReason {
  move,
  lost,
  broken,
  stolen,
  other
}
