package app.codec;

/**
 * CRC16 计算与时间单位换算。
 */
public class HexCodec {
    private static final int CRC_INITIAL = 0xFFFF;
    // 查表法 CRC16 使用的表
    public static final int[] codeTable;

    /**
     * 计算指定区间的 CRC16。
     *
     * @param bytes 输入字节
     * @param idx   区间起始位置
     * @param len   区间长度
     * @return 16 位 CRC 值
     */
    public static int computeCrc16(int[] bytes, int idx, int len) {
        Checks.checkNotNull(bytes);
        boolean inRange = false;
        if (bytes.length >= idx + len)
            inRange = true;
        Checks.checkTrue(inRange);
        // When len is 0 the loop is skipped and 0xFFFF is returned.
        int crc = CRC_INITIAL;
        for (int index = idx; index < idx + len; ++index) {
            int temp = crc >> 8;
            // The mask keeps crc within 16 bits, so crc >> 8 stays in 0..255; the table index
            // stays in 0..255 only if each input element is 0..255.
            crc = (codeTable[bytes[index] ^ temp] ^ crc << 8) & '\uffff';
        }
        return crc;
    }


    /**
     * 半小时转毫秒。
     *
     * @param halfHours 半小时数量
     * @return 毫秒
     */
    public static long halfHoursToMillis(int halfHours) {
        // The cast happens before multiplying, which avoids int overflow. For example, 2 gives
        // 3,600,000.
        return (long) halfHours * 1800000;
    }

    /**
     * 分钟转毫秒。
     *
     * @param minutes 分钟数量
     * @return 毫秒（Long）
     */
    public static Long minutesToMillis(int minutes) {
        long millis = (long) minutes * 60000L;

        return new Long(millis);
    }

    /**
     * 毫秒转分钟。
     *
     * @param millis 毫秒
     * @return 分钟（Long）
     */
    public static Long millisToMinutes(long millis) {

        // Integer division truncates, so 119,999 ms gives 1.
        return new Long(millis / 60000L);
    }

    /**
     * 小时转毫秒。
     *
     * @param hours 小时数量
     * @return 毫秒（Long）
     */
    public static Long hoursToMillis(int hours) {

        long millis = (long) hours * 3600000L;


        return new Long(millis);
    }

}
