/*
 * Background task that reads a stored integer from the PrefetchManager and hands it to a
 * PrefetchManager$1$5 task on the TaskRunner queue. The storage key comes from a string that
 * decryptString rebuilds from packed int blocks. decryptString runs a sixteen-round block
 * transform over shared static state in DecodeStateGj, so every call holds that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

final class PrefetchManager$1
  extends Task2
{
  final PrefetchManager.PrefetchItem item;
  private static int flowIndex;
  private static int flowState = 1;
  private static int[] decodeKeys = {};
  PrefetchManager$1(PrefetchManager manager, PrefetchManager.PrefetchItem item) {
    this.manager = manager;this.item = item;
  }
  private PrefetchManager manager;
  
  @Override
  public final void execute()
  {
    // The key string is decoded first, then passed with the manager to PrefetchManager's accessor
    // to build the storage key that getInt reads.
    int storedValue = PrefetchManager.access$34700(this.manager).getInt(PrefetchManager.access$34400(this.manager, decryptString(new int[] { 2033453276, -1384175377 }, (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern()));
    TaskRunner.enqueue(new PrefetchManager$1$5(this, storedValue));
    flowState = (flowIndex + 31) % 128;
  }
  // Decodes an obfuscated string constant from its packed int blocks.
  private static String decryptString(int[] stringKeys, int length)
  {
    synchronized (DecodeStateGj.lock)
    {
      // The buffer holds one block as four 16-bit chars. The output gets two chars per input int,
      // so two ints become four chars.
      char[] buffer = new char[4];
      char[] output = new char[stringKeys.length << 1];
      // toggleKeyOrder reorders the keys in place, so it works on a clone and the static
      // decodeKeys array stays unchanged between calls.
      int[] decodeKeysLocal = (int[])decodeKeys.clone();
      DecodeStateGj.index = 0;
      // Ints are consumed in pairs, so stringKeys must have an even length or the read at index +
      // 1 runs past the end.
      while (DecodeStateGj.index < stringKeys.length)
      {
        buffer[0] = ((char)(stringKeys[DecodeStateGj.index] >> 16));
        buffer[1] = ((char)stringKeys[DecodeStateGj.index]);
        buffer[2] = ((char)(stringKeys[(DecodeStateGj.index + 1)] >> 16));
        buffer[3] = ((char)stringKeys[(DecodeStateGj.index + 1)]);
        // Each pair is rebuilt into two 32-bit halves, left and right, from their high and low
        // chars.
        DecodeStateGj.left = ((buffer[0] << '\020') + buffer[1]);
        DecodeStateGj.right = ((buffer[2] << '\020') + buffer[3]);
        DecodeStateGj.toggleKeyOrder(decodeKeysLocal);
        // Each round XORs left with the round key, mixes roundFunction(left) into right, then
        // swaps the halves. Round keys 0 to 15 are used here, and 16 and 17 after the loop.
        for (int currentRound = 0; currentRound < 16; currentRound++)
        {
          DecodeStateGj.left ^= decodeKeysLocal[currentRound];
          DecodeStateGj.right = DecodeStateGj.roundFunction(DecodeStateGj.left) ^ DecodeStateGj.right;
          int tempA = DecodeStateGj.left;
          DecodeStateGj.left = DecodeStateGj.right;
          DecodeStateGj.right = tempA;
        }
        // The final swap undoes the swap from the last round before the two closing key XORs.
        int swap = DecodeStateGj.left;
        DecodeStateGj.left = DecodeStateGj.right;
        DecodeStateGj.right = swap;
        DecodeStateGj.right ^= decodeKeysLocal[16];
        DecodeStateGj.left ^= decodeKeysLocal[17];
        int blockA = DecodeStateGj.left;
        int blockB = DecodeStateGj.right;
        buffer[0] = ((char)(DecodeStateGj.left >>> 16));
        buffer[1] = ((char)DecodeStateGj.left);
        buffer[2] = ((char)(DecodeStateGj.right >>> 16));
        buffer[3] = ((char)DecodeStateGj.right);
        // A second toggle puts the cloned keys back in their first order, so the next block starts
        // from the same key order.
        DecodeStateGj.toggleKeyOrder(decodeKeysLocal);
        output[(DecodeStateGj.index << 1)] = buffer[0];
        output[((DecodeStateGj.index << 1) + 1)] = buffer[1];
        output[((DecodeStateGj.index << 1) + 2)] = buffer[2];
        output[((DecodeStateGj.index << 1) + 3)] = buffer[3];
        DecodeStateGj.index += 2;
      }
      // length cuts off padding. For two ints, which make four chars, a length of 1 keeps only the
      // first char.
      return new String(output, 0, length);
    }
  }
}
