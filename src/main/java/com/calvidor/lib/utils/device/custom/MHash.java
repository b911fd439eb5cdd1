package com.calvidor.lib.utils.device.custom;

/**
 * 64-bit MurmurHash2-style hash (MurmurHash64A layout) with a fixed seed, so equal input always
 * gives an equal hash.
 */
public class MHash {

    public static long hash64(String str) {
        // Null or empty input hashes to 0, not to the seeded value.
        if (str == null || str.length() == 0) {
            return 0;
        }
        // Bytes come from the platform default charset, so non-ASCII input can hash differently
        // across charsets.
        byte[] data = str.getBytes();
        int len = data.length;
        return hash64(data, len);
    }

    public static long hash64(final byte[] data, int length) {
        // Only the first length bytes are hashed; length must not exceed data.length.
        if (data == null || data.length == 0 || length == 0) {
            return 0;
        }
        final long seed = 0xe17a1465L;
        final long m = 0xc6a4a7935bd1e995L;
        final int r = 47;
        long hash = seed ^ (length * m);
        // Splits length into whole 8-byte blocks and a tail, e.g. 13 gives base 8 and remainder 5.
        int lengthBase = length & 0xfffffff8;
        int lengthRem = length & 0x00000007;
        for (int i = 0; i < lengthBase; i += 8) {
            long k = (
                    ((long) data[i + 7] << 56) +
                            ((long) (data[i + 6] & 0xff) << 48) +
                            ((long) (data[i + 5] & 0xff) << 40) +
                            ((long) (data[i + 4] & 0xff) << 32) +
                            ((long) (data[i + 3] & 0xff) << 24) +
                            ((data[i + 2] & 0xff) << 16) +
                            ((data[i + 1] & 0xff) << 8) +
                            ((data[i] & 0xff))
            );
            k *= m;
            k ^= (k >>> r);
            k *= m;
            hash ^= k;
            hash *= m;
        }
        // The cases fall through on purpose so every tail byte is mixed in, then one multiply
        // follows in case 1.
        switch (lengthRem) {
            case 7:
                hash ^= ((long) (data[lengthBase + 6] & 0xff) << 48);
            case 6:
                hash ^= ((long) (data[lengthBase + 5] & 0xff) << 40);
            case 5:
                hash ^= ((long) (data[lengthBase + 4] & 0xff) << 32);
            case 4:
                hash ^= ((long) (data[lengthBase + 3] & 0xff) << 24);
            case 3:
                hash ^= ((long) ((data[lengthBase + 2] & 0xff) << 16));
            case 2:
                hash ^= ((long) ((data[lengthBase + 1] & 0xff) << 8));
            case 1:
                hash ^= ((long) (data[lengthBase] & 0xff));
                hash *= m;
        }
        // The final shift, multiply and shift spread the high bits across the whole result.
        hash ^= (hash >>> r);
        hash *= m;
        hash ^= (hash >>> r);
        return hash;
    }
}
