package game;

public class EncUtil {
  /**
   * Decodes base 62 text, reading the last character as the least significant digit: 0-9, then A-Z
   * as 10-35, then a-z as 36-61. Any other byte counts as 0. Example: "1A" gives 1*62 + 10 = 72.
   * Long inputs overflow silently.
   */
  public static long getNumberFromWords(String words) {
    long result = 0L;
    byte[] bytes = words.getBytes();
    for (int i = 0; i < bytes.length; i++) {
      int digit = 0;
      byte b = bytes[bytes.length - i - 1];
      if ((b >= 48) && (b <= 57)) {
        digit = b - 48;
      } else if ((b >= 65) && (b <= 90)) {
        digit = 10 + (b - 65);
      } else if ((b >= 97) && (b <= 122)) {
        digit = 10 + (b - 97) + 26;
      } 
      // digit * pow(62, i) is computed as a long, so there is no int overflow here.
      result += digit * pow(62, i);
    } 
    return result;
  }
  
  /**
   * Works only for a non-negative exponent. pow(62, 2) = 3844.
   */
  public static long pow(int base, int exponent) {
    long result = base;
    if (exponent == 0) {
      result = 1L;
    } else {
      for (int i = 1; i < exponent; i++)
        result *= base; 
    } 
    return result;
  }
  
  /**
   * Inverse of getNumberFromWords for non-negative numbers: 72 gives "1A". Digits are collected
   * least significant first, then reversed.
   */
  public static String getWordsFromNumber(long number) {
    byte[] bytes = new byte[200];
    int index = 0;
    while (true) {
      long digit = number % 62L;
      byte b = 0;
      if (digit >= 10L && digit < 36L) {
        b = (byte)((int)(digit - 10L + 65L));
      } else if (digit >= 36L && digit < 62L) {
        b = (byte)((int)(digit - 36L + 97L));
      } else {
        // Digit 0 becomes '0' (byte 48), which is nonzero, so reverseAndTrim keeps it.
        b = (byte)((int)(digit - 0L + 48L));
      } 
      bytes[index++] = b;
      if (number < 62L) {
        bytes = reverseAndTrim(bytes);
        return new String(bytes);
      } 
      number = (number - digit) / 62L;
    } 
  }
  
  /**
   * Counts the nonzero bytes and keeps that many from the end of the reversed array. This relies
   * on every written digit byte being positive and the unused tail being zero.
   */
  private static byte[] reverseAndTrim(byte[] bytes) {
    int length = 0;
    byte[] reversed = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      byte b = bytes[i];
      if (b > 0)
        length++; 
      reversed[bytes.length - i - 1] = b;
    } 
    byte[] trimmed = new byte[length];
    for (int i = 0; i < length; i++)
      trimmed[i] = reversed[reversed.length - length + i]; 
    return trimmed;
  }
  
  public static void main(String[] args) {
    test1();
  }
  
  private static void test1() {
    long gameId = 999L;
    long actionId = 999L;
    long uid = 9L;
    String gamePart = String.valueOf(gameId);
    while (gamePart.length() < 3)
      gamePart = "0" + gamePart; 
    String actionPart = String.valueOf(actionId);
    while (actionPart.length() < 3)
      actionPart = "0" + actionPart; 
    // Packs two 3-digit fields and a uid into one number, for example "999" + "999" + "9" =
    // 9999999.
    String str = String.valueOf(gamePart) + actionPart + String.valueOf(uid);
    long number = Long.parseLong(str);
    String words = getWordsFromNumber(number);
    str = String.valueOf(getNumberFromWords(words));
    // Restores the leading zeros lost in the number so the fixed-width fields split back
    // correctly.
    while (str.length() < 7)
      str = "0" + str; 
    Long.parseLong(str.substring(0, 3));
    Long.parseLong(str.substring(3, 6));
    Long.parseLong(str.substring(6));
  }
}
