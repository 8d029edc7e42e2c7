package game.cwa;

import javax.microedition.lcdui.Image;

/**
 * All data in this interface is built once, when the interface is initialized. None of the fields
 * is a compile-time constant, because each is an array. The first read of any field, or the first
 * call to any init method, therefore runs every initializer below in declaration order. That
 * builds all 350 map_25 rows along with everything else. Implementing the interface alone does not
 * trigger that work.
 */
public interface GameInfo1
{
  /**
   * Holds seven entries, indices 0 to 6. enemy_def_data and enemy_attack_data are also built with
   * length 7, so the three arrays index in step.
   */
  static final int[] enemy_blood_data = { 200, 300, 300, 300, 1000, 2000, 50 };

  /**
   * Each field is initialized in textual order, so an init method runs before any field declared
   * below it is assigned. An init method that read a later field would see null. These init
   * methods read no fields, so they are not affected.
   */
  static final int[] enemy_def_data = initEnemyDefData();

  /**
   * Returns a new array on every call, so a caller can modify its copy without changing
   * enemy_def_data. Index 6 is never assigned and stays 0.
   */
  static int[] initEnemyDefData()
  {
    int[] arrayOfInt = new int[7];

    arrayOfInt[0] = 30;
    arrayOfInt[1] = 30;
    arrayOfInt[2] = 45;
    arrayOfInt[3] = 45;
    arrayOfInt[4] = 60;
    arrayOfInt[5] = 45;

    return arrayOfInt;
  }

  static final int[] enemy_attack_data = initEnemyAttackData();

  /**
   * Returns a new array on every call. Index 4 is skipped and reads 0, as do any other unassigned
   * slots.
   */
  static int[] initEnemyAttackData()
  {
    int[] arrayOfInt = new int[7];

    arrayOfInt[0] = 30;
    arrayOfInt[1] = 30;
    arrayOfInt[2] = 50;
    arrayOfInt[3] = 70;

    // Index 4 is left unassigned between 3 and 5, so it keeps the default value 0.
    arrayOfInt[5] = 50;

    arrayOfInt[6] = 10;

    return arrayOfInt;
  }

  /**
   * This array has 12 entries, not 7 like the other enemy_ arrays. Indices 8 to 11 all hold 100. An
   * index valid here may be out of range for the 7-entry arrays.
   */
  static final int[] enemy_price_data = { 10, 5, 15, 10, 15, 15, 15, 15, 100, 100, 100, 100 };
  /**
   * final fixes only the reference. Every element in this table and the others in the interface
   * stays writable, and a write is seen by every reader of the shared array.
   */
  static final short[][] mission_data = initMissionData();

  /**
   * Builds 69 rows of 9 shorts. In every row, slot 0 equals the row index, from 0 to 68. Slots 1,
   * 2 and 3 are never assigned, so they read 0 in every row. Rows 0 to 52 also keep slot 8 equal
   * to slot 0 and slot 5 equal to 2. Rows 53 and later break both patterns.
   */
  static short[][] initMissionData()
  {
    // All 69 rows are assigned below, so no slot of the outer array is null when it is returned.
    short[][] arrayOfShort = new short[69][];

    short[] arrayOfShort1 = new short[9];

    arrayOfShort1[5] = 2;
    arrayOfShort[0] = arrayOfShort1;

    short[] arrayOfShort2 = new short[9];

    arrayOfShort2[0] = 1;

    arrayOfShort2[5] = 2;

    arrayOfShort2[8] = 1;
    arrayOfShort[1] = arrayOfShort2;

    short[] arrayOfShort3 = new short[9];

    arrayOfShort3[0] = 2;

    arrayOfShort3[5] = 2;

    arrayOfShort3[8] = 2;
    arrayOfShort[2] = arrayOfShort3;

    short[] arrayOfShort4 = new short[9];

    arrayOfShort4[0] = 3;

    arrayOfShort4[5] = 2;

    arrayOfShort4[8] = 3;
    arrayOfShort[3] = arrayOfShort4;

    short[] arrayOfShort5 = new short[9];

    arrayOfShort5[0] = 4;

    arrayOfShort5[5] = 2;

    arrayOfShort5[8] = 4;
    arrayOfShort[4] = arrayOfShort5;

    short[] arrayOfShort6 = new short[9];

    arrayOfShort6[0] = 5;

    arrayOfShort6[5] = 2;

    arrayOfShort6[8] = 5;
    arrayOfShort[5] = arrayOfShort6;

    // Rows 0 to 5 leave slot 7 at 0. Row 6 is the first to set it, to 1, and rows 6 to 9 keep that
    // value.
    short[] arrayOfShort7 = new short[9];

    arrayOfShort7[0] = 6;

    arrayOfShort7[5] = 2;

    arrayOfShort7[7] = 1;

    arrayOfShort7[8] = 6;
    arrayOfShort[6] = arrayOfShort7;

    short[] arrayOfShort8 = new short[9];

    arrayOfShort8[0] = 7;

    arrayOfShort8[5] = 2;

    arrayOfShort8[7] = 1;

    arrayOfShort8[8] = 7;
    arrayOfShort[7] = arrayOfShort8;

    short[] arrayOfShort9 = new short[9];

    arrayOfShort9[0] = 8;

    arrayOfShort9[5] = 2;

    arrayOfShort9[7] = 1;

    arrayOfShort9[8] = 8;
    arrayOfShort[8] = arrayOfShort9;

    short[] arrayOfShort10 = new short[9];

    arrayOfShort10[0] = 9;

    arrayOfShort10[5] = 2;

    arrayOfShort10[7] = 1;

    arrayOfShort10[8] = 9;
    arrayOfShort[9] = arrayOfShort10;

    // Row 10 raises slot 7 to 2. That value holds through row 52, except for row 47.
    short[] arrayOfShort11 = new short[9];

    arrayOfShort11[0] = 10;

    arrayOfShort11[5] = 2;

    arrayOfShort11[7] = 2;

    arrayOfShort11[8] = 10;
    arrayOfShort[10] = arrayOfShort11;

    short[] arrayOfShort12 = new short[9];

    arrayOfShort12[0] = 11;

    arrayOfShort12[5] = 2;

    arrayOfShort12[7] = 2;

    arrayOfShort12[8] = 11;
    arrayOfShort[11] = arrayOfShort12;

    short[] arrayOfShort13 = new short[9];

    arrayOfShort13[0] = 12;

    arrayOfShort13[5] = 2;

    arrayOfShort13[7] = 2;

    arrayOfShort13[8] = 12;
    arrayOfShort[12] = arrayOfShort13;

    short[] arrayOfShort14 = new short[9];

    arrayOfShort14[0] = 13;

    arrayOfShort14[5] = 2;

    arrayOfShort14[7] = 2;

    arrayOfShort14[8] = 13;
    arrayOfShort[13] = arrayOfShort14;

    short[] arrayOfShort15 = new short[9];

    arrayOfShort15[0] = 14;

    arrayOfShort15[5] = 2;

    arrayOfShort15[7] = 2;

    arrayOfShort15[8] = 14;
    arrayOfShort[14] = arrayOfShort15;

    short[] arrayOfShort16 = new short[9];

    arrayOfShort16[0] = 15;

    arrayOfShort16[5] = 2;

    arrayOfShort16[7] = 2;

    arrayOfShort16[8] = 15;
    arrayOfShort[15] = arrayOfShort16;

    short[] arrayOfShort17 = new short[9];

    arrayOfShort17[0] = 16;

    arrayOfShort17[5] = 2;

    arrayOfShort17[7] = 2;

    arrayOfShort17[8] = 16;
    arrayOfShort[16] = arrayOfShort17;

    short[] arrayOfShort18 = new short[9];

    arrayOfShort18[0] = 17;

    arrayOfShort18[5] = 2;

    arrayOfShort18[7] = 2;

    arrayOfShort18[8] = 17;
    arrayOfShort[17] = arrayOfShort18;

    short[] arrayOfShort19 = new short[9];

    arrayOfShort19[0] = 18;

    arrayOfShort19[5] = 2;

    arrayOfShort19[7] = 2;

    arrayOfShort19[8] = 18;
    arrayOfShort[18] = arrayOfShort19;

    short[] arrayOfShort20 = new short[9];

    arrayOfShort20[0] = 19;

    arrayOfShort20[5] = 2;

    arrayOfShort20[7] = 2;

    arrayOfShort20[8] = 19;
    arrayOfShort[19] = arrayOfShort20;

    short[] arrayOfShort21 = new short[9];

    arrayOfShort21[0] = 20;

    arrayOfShort21[5] = 2;

    arrayOfShort21[7] = 2;

    arrayOfShort21[8] = 20;
    arrayOfShort[20] = arrayOfShort21;

    short[] arrayOfShort22 = new short[9];

    arrayOfShort22[0] = 21;

    arrayOfShort22[5] = 2;

    arrayOfShort22[7] = 2;

    arrayOfShort22[8] = 21;
    arrayOfShort[21] = arrayOfShort22;

    short[] arrayOfShort23 = new short[9];

    arrayOfShort23[0] = 22;

    arrayOfShort23[5] = 2;

    arrayOfShort23[7] = 2;

    arrayOfShort23[8] = 22;
    arrayOfShort[22] = arrayOfShort23;

    short[] arrayOfShort24 = new short[9];

    arrayOfShort24[0] = 23;

    arrayOfShort24[5] = 2;

    arrayOfShort24[7] = 2;

    arrayOfShort24[8] = 23;
    arrayOfShort[23] = arrayOfShort24;

    short[] arrayOfShort25 = new short[9];

    arrayOfShort25[0] = 24;

    arrayOfShort25[5] = 2;

    arrayOfShort25[7] = 2;

    arrayOfShort25[8] = 24;
    arrayOfShort[24] = arrayOfShort25;

    short[] arrayOfShort26 = new short[9];

    arrayOfShort26[0] = 25;

    arrayOfShort26[5] = 2;

    arrayOfShort26[7] = 2;

    arrayOfShort26[8] = 25;
    arrayOfShort[25] = arrayOfShort26;

    short[] arrayOfShort27 = new short[9];

    arrayOfShort27[0] = 26;

    arrayOfShort27[5] = 2;

    arrayOfShort27[7] = 2;

    arrayOfShort27[8] = 26;
    arrayOfShort[26] = arrayOfShort27;

    short[] arrayOfShort28 = new short[9];

    arrayOfShort28[0] = 27;

    arrayOfShort28[5] = 2;

    arrayOfShort28[7] = 2;

    arrayOfShort28[8] = 27;
    arrayOfShort[27] = arrayOfShort28;

    short[] arrayOfShort29 = new short[9];

    arrayOfShort29[0] = 28;

    arrayOfShort29[5] = 2;

    arrayOfShort29[7] = 2;

    arrayOfShort29[8] = 28;
    arrayOfShort[28] = arrayOfShort29;

    short[] arrayOfShort30 = new short[9];

    arrayOfShort30[0] = 29;

    arrayOfShort30[5] = 2;

    arrayOfShort30[7] = 2;

    arrayOfShort30[8] = 29;
    arrayOfShort[29] = arrayOfShort30;

    short[] arrayOfShort31 = new short[9];

    arrayOfShort31[0] = 30;

    arrayOfShort31[5] = 2;

    arrayOfShort31[7] = 2;

    arrayOfShort31[8] = 30;
    arrayOfShort[30] = arrayOfShort31;

    short[] arrayOfShort32 = new short[9];

    arrayOfShort32[0] = 31;

    arrayOfShort32[5] = 2;

    arrayOfShort32[7] = 2;

    arrayOfShort32[8] = 31;
    arrayOfShort[31] = arrayOfShort32;

    short[] arrayOfShort33 = new short[9];

    arrayOfShort33[0] = 32;

    arrayOfShort33[5] = 2;

    arrayOfShort33[7] = 2;

    arrayOfShort33[8] = 32;
    arrayOfShort[32] = arrayOfShort33;

    short[] arrayOfShort34 = new short[9];

    arrayOfShort34[0] = 33;

    arrayOfShort34[5] = 2;

    arrayOfShort34[7] = 2;

    arrayOfShort34[8] = 33;
    arrayOfShort[33] = arrayOfShort34;

    short[] arrayOfShort35 = new short[9];

    arrayOfShort35[0] = 34;

    arrayOfShort35[5] = 2;

    arrayOfShort35[7] = 2;

    arrayOfShort35[8] = 34;
    arrayOfShort[34] = arrayOfShort35;

    short[] arrayOfShort36 = new short[9];

    arrayOfShort36[0] = 35;

    arrayOfShort36[5] = 2;

    arrayOfShort36[7] = 2;

    arrayOfShort36[8] = 35;
    arrayOfShort[35] = arrayOfShort36;

    short[] arrayOfShort37 = new short[9];

    arrayOfShort37[0] = 36;

    arrayOfShort37[5] = 2;

    arrayOfShort37[7] = 2;

    arrayOfShort37[8] = 36;
    arrayOfShort[36] = arrayOfShort37;

    short[] arrayOfShort38 = new short[9];

    arrayOfShort38[0] = 37;

    arrayOfShort38[5] = 2;

    arrayOfShort38[7] = 2;

    arrayOfShort38[8] = 37;
    arrayOfShort[37] = arrayOfShort38;

    short[] arrayOfShort39 = new short[9];

    arrayOfShort39[0] = 38;

    arrayOfShort39[5] = 2;

    arrayOfShort39[7] = 2;

    arrayOfShort39[8] = 38;
    arrayOfShort[38] = arrayOfShort39;

    short[] arrayOfShort40 = new short[9];

    arrayOfShort40[0] = 39;

    arrayOfShort40[5] = 2;

    arrayOfShort40[7] = 2;

    arrayOfShort40[8] = 39;
    arrayOfShort[39] = arrayOfShort40;

    short[] arrayOfShort41 = new short[9];

    arrayOfShort41[0] = 40;

    arrayOfShort41[5] = 2;

    arrayOfShort41[7] = 2;

    arrayOfShort41[8] = 40;
    arrayOfShort[40] = arrayOfShort41;

    short[] arrayOfShort42 = new short[9];

    arrayOfShort42[0] = 41;

    arrayOfShort42[5] = 2;

    arrayOfShort42[7] = 2;

    arrayOfShort42[8] = 41;
    arrayOfShort[41] = arrayOfShort42;

    short[] arrayOfShort43 = new short[9];

    arrayOfShort43[0] = 42;

    arrayOfShort43[5] = 2;

    arrayOfShort43[7] = 2;

    arrayOfShort43[8] = 42;
    arrayOfShort[42] = arrayOfShort43;

    short[] arrayOfShort44 = new short[9];

    arrayOfShort44[0] = 43;

    arrayOfShort44[5] = 2;

    arrayOfShort44[7] = 2;

    arrayOfShort44[8] = 43;
    arrayOfShort[43] = arrayOfShort44;

    short[] arrayOfShort45 = new short[9];

    arrayOfShort45[0] = 44;

    arrayOfShort45[5] = 2;

    arrayOfShort45[7] = 2;

    arrayOfShort45[8] = 44;
    arrayOfShort[44] = arrayOfShort45;

    short[] arrayOfShort46 = new short[9];

    arrayOfShort46[0] = 45;

    arrayOfShort46[5] = 2;

    arrayOfShort46[7] = 2;

    arrayOfShort46[8] = 45;
    arrayOfShort[45] = arrayOfShort46;

    short[] arrayOfShort47 = new short[9];

    arrayOfShort47[0] = 46;

    arrayOfShort47[5] = 2;

    arrayOfShort47[7] = 2;

    arrayOfShort47[8] = 46;
    arrayOfShort[46] = arrayOfShort47;

    // Row 47 leaves slot 7 at 0. This row is the only one between 10 and 52 where slot 7 is 0.
    short[] arrayOfShort48 = new short[9];

    arrayOfShort48[0] = 47;

    arrayOfShort48[5] = 2;

    arrayOfShort48[8] = 47;
    arrayOfShort[47] = arrayOfShort48;

    short[] arrayOfShort49 = new short[9];

    arrayOfShort49[0] = 48;

    arrayOfShort49[5] = 2;

    arrayOfShort49[7] = 2;

    arrayOfShort49[8] = 48;
    arrayOfShort[48] = arrayOfShort49;

    short[] arrayOfShort50 = new short[9];

    arrayOfShort50[0] = 49;

    arrayOfShort50[5] = 2;

    arrayOfShort50[7] = 2;

    arrayOfShort50[8] = 49;
    arrayOfShort[49] = arrayOfShort50;

    short[] arrayOfShort51 = new short[9];

    arrayOfShort51[0] = 50;

    arrayOfShort51[5] = 2;

    arrayOfShort51[7] = 2;

    arrayOfShort51[8] = 50;
    arrayOfShort[50] = arrayOfShort51;

    short[] arrayOfShort52 = new short[9];

    arrayOfShort52[0] = 51;

    arrayOfShort52[5] = 2;

    arrayOfShort52[7] = 2;

    arrayOfShort52[8] = 51;
    arrayOfShort[51] = arrayOfShort52;

    short[] arrayOfShort53 = new short[9];

    arrayOfShort53[0] = 52;

    arrayOfShort53[5] = 2;

    arrayOfShort53[7] = 2;

    arrayOfShort53[8] = 52;
    arrayOfShort[52] = arrayOfShort53;

    // Row 53 starts the last group, rows 53 to 68. In these rows slot 6 becomes nonzero (1 or 2),
    // and slot 8 no longer equals slot 0. Here slot 8 is 3 while slot 0 is 53.
    short[] arrayOfShort54 = new short[9];

    arrayOfShort54[0] = 53;

    arrayOfShort54[5] = 3;

    arrayOfShort54[6] = 2;

    arrayOfShort54[8] = 3;
    arrayOfShort[53] = arrayOfShort54;

    short[] arrayOfShort55 = new short[9];

    arrayOfShort55[0] = 54;

    arrayOfShort55[5] = 4;

    arrayOfShort55[6] = 2;

    arrayOfShort55[7] = 1;

    arrayOfShort55[8] = 10;
    arrayOfShort[54] = arrayOfShort55;

    short[] arrayOfShort56 = new short[9];

    arrayOfShort56[0] = 55;

    arrayOfShort56[6] = 2;

    arrayOfShort56[7] = 1;

    arrayOfShort56[8] = 20;
    arrayOfShort[55] = arrayOfShort56;

    short[] arrayOfShort57 = new short[9];

    arrayOfShort57[0] = 56;

    arrayOfShort57[5] = 5;

    arrayOfShort57[6] = 2;

    arrayOfShort57[7] = 1;

    arrayOfShort57[8] = 6;
    arrayOfShort[56] = arrayOfShort57;

    short[] arrayOfShort58 = new short[9];

    arrayOfShort58[0] = 57;

    arrayOfShort58[5] = 2;

    arrayOfShort58[6] = 2;

    arrayOfShort58[7] = 1;

    arrayOfShort58[8] = 8;
    arrayOfShort[57] = arrayOfShort58;

    short[] arrayOfShort59 = new short[9];

    arrayOfShort59[0] = 58;

    arrayOfShort59[5] = 3;

    arrayOfShort59[6] = 2;

    arrayOfShort59[7] = 1;

    arrayOfShort59[8] = 11;
    arrayOfShort[58] = arrayOfShort59;

    short[] arrayOfShort60 = new short[9];

    arrayOfShort60[0] = 59;

    arrayOfShort60[6] = 2;

    arrayOfShort60[7] = 2;

    arrayOfShort60[8] = 16;
    arrayOfShort[59] = arrayOfShort60;

    short[] arrayOfShort61 = new short[9];

    arrayOfShort61[0] = 60;

    arrayOfShort61[6] = 2;

    arrayOfShort61[8] = 4;
    arrayOfShort[60] = arrayOfShort61;

    short[] arrayOfShort62 = new short[9];

    arrayOfShort62[0] = 61;

    arrayOfShort62[5] = 1;

    arrayOfShort62[6] = 2;

    arrayOfShort62[7] = 1;

    arrayOfShort62[8] = 8;
    arrayOfShort[61] = arrayOfShort62;

    short[] arrayOfShort63 = new short[9];

    arrayOfShort63[0] = 62;

    arrayOfShort63[5] = 3;

    arrayOfShort63[6] = 2;

    arrayOfShort63[7] = 1;

    arrayOfShort63[8] = 11;
    arrayOfShort[62] = arrayOfShort63;

    // Rows 63, 64 and 67 are the only rows that assign slot 4, to 2, 1 and 1 respectively. Every
    // other row reads 0 there.
    short[] arrayOfShort64 = new short[9];

    arrayOfShort64[0] = 63;

    arrayOfShort64[4] = 2;

    arrayOfShort64[6] = 2;

    arrayOfShort64[7] = 2;

    arrayOfShort64[8] = 16;
    arrayOfShort[63] = arrayOfShort64;

    short[] arrayOfShort65 = new short[9];

    arrayOfShort65[0] = 64;

    arrayOfShort65[4] = 1;

    arrayOfShort65[6] = 1;

    arrayOfShort65[7] = 2;

    arrayOfShort65[8] = 16;
    arrayOfShort[64] = arrayOfShort65;

    short[] arrayOfShort66 = new short[9];

    arrayOfShort66[0] = 65;

    arrayOfShort66[5] = 6;

    arrayOfShort66[6] = 1;

    arrayOfShort66[7] = 2;

    arrayOfShort66[8] = 17;
    arrayOfShort[65] = arrayOfShort66;

    short[] arrayOfShort67 = new short[9];

    arrayOfShort67[0] = 66;

    arrayOfShort67[5] = 3;

    arrayOfShort67[6] = 1;

    arrayOfShort67[7] = 2;

    arrayOfShort67[8] = 18;
    arrayOfShort[66] = arrayOfShort67;

    short[] arrayOfShort68 = new short[9];

    arrayOfShort68[0] = 67;

    arrayOfShort68[4] = 1;

    arrayOfShort68[6] = 2;

    arrayOfShort68[7] = 2;

    arrayOfShort68[8] = 16;
    arrayOfShort[67] = arrayOfShort68;

    short[] arrayOfShort69 = new short[9];

    arrayOfShort69[0] = 68;

    arrayOfShort69[5] = 6;

    arrayOfShort69[6] = 2;

    arrayOfShort69[7] = 2;

    arrayOfShort69[8] = 19;
    arrayOfShort[68] = arrayOfShort69;

    // Returns the 69 rows. Code that relies on slot 0 equalling the row index depends on rows
    // staying in this order.
    return arrayOfShort;
  }

  static final short[][] mission_start_data = initMissionStartData();

  /**
   * Builds 46 rows of 3 shorts. Slot 0 rises strictly from 0 to 68, which is the same range as the
   * row indices of mission_data. Slot 1 is only ever 0 or 1. Slot 2 is a running counter kept
   * separately for each slot 1 value. It runs 0 to 20 across the 21 rows whose slot 1 is 0, and 0
   * to 24 across the 25 rows whose slot 1 is 1.
   */
  static short[][] initMissionStartData()
  {
    // Rows 1 to 45 are filled below, and row 0 is filled first. Every slot of this outer array is
    // non-null by the time it is returned.
    short[][] arrayOfShort = new short[46][];

    // Row 0 is a new all-zero array, not null, so reading any of its three slots is valid.
    arrayOfShort[0] = new short[3];
    short[] arrayOfShort1 = new short[3];

    arrayOfShort1[0] = 2;

    arrayOfShort1[1] = 1;

    arrayOfShort1[2] = 0;
    arrayOfShort[1] = arrayOfShort1;

    short[] arrayOfShort2 = new short[3];

    arrayOfShort2[0] = 3;

    arrayOfShort2[2] = 1;
    arrayOfShort[2] = arrayOfShort2;

    short[] arrayOfShort3 = new short[3];

    arrayOfShort3[0] = 5;

    arrayOfShort3[1] = 1;

    arrayOfShort3[2] = 1;
    arrayOfShort[3] = arrayOfShort3;

    short[] arrayOfShort4 = new short[3];

    arrayOfShort4[0] = 8;

    arrayOfShort4[2] = 2;
    arrayOfShort[4] = arrayOfShort4;

    short[] arrayOfShort5 = new short[3];

    arrayOfShort5[0] = 9;

    arrayOfShort5[1] = 1;

    arrayOfShort5[2] = 2;
    arrayOfShort[5] = arrayOfShort5;

    short[] arrayOfShort6 = new short[3];

    arrayOfShort6[0] = 11;

    arrayOfShort6[2] = 3;
    arrayOfShort[6] = arrayOfShort6;

    short[] arrayOfShort7 = new short[3];

    arrayOfShort7[0] = 13;

    arrayOfShort7[1] = 1;

    arrayOfShort7[2] = 3;
    arrayOfShort[7] = arrayOfShort7;

    short[] arrayOfShort8 = new short[3];

    arrayOfShort8[0] = 14;

    arrayOfShort8[2] = 4;
    arrayOfShort[8] = arrayOfShort8;

    short[] arrayOfShort9 = new short[3];

    arrayOfShort9[0] = 18;

    arrayOfShort9[1] = 1;

    arrayOfShort9[2] = 4;
    arrayOfShort[9] = arrayOfShort9;

    short[] arrayOfShort10 = new short[3];

    arrayOfShort10[0] = 19;

    arrayOfShort10[2] = 5;
    arrayOfShort[10] = arrayOfShort10;

    short[] arrayOfShort11 = new short[3];

    arrayOfShort11[0] = 23;

    arrayOfShort11[1] = 1;

    arrayOfShort11[2] = 5;
    arrayOfShort[11] = arrayOfShort11;

    short[] arrayOfShort12 = new short[3];

    arrayOfShort12[0] = 24;

    arrayOfShort12[2] = 6;
    arrayOfShort[12] = arrayOfShort12;

    // Row 13 has slot 1 equal to 0 and slot 2 equal to 7. Row 14 has slot 1 equal to 1 and slot 2
    // equal to 6. Each value continues the counter of its own slot 1 group.
    short[] arrayOfShortAt13 = new short[3];

    arrayOfShortAt13[0] = 26;

    arrayOfShortAt13[2] = 7;
    arrayOfShort[13] = arrayOfShortAt13;
    short[] arrayOfShort13 = new short[3];

    arrayOfShort13[0] = 27;

    arrayOfShort13[1] = 1;

    arrayOfShort13[2] = 6;
    arrayOfShort[14] = arrayOfShort13;

    short[] arrayOfShort14 = new short[3];

    arrayOfShort14[0] = 28;

    arrayOfShort14[2] = 8;
    arrayOfShort[15] = arrayOfShort14;

    short[] arrayOfShort15 = new short[3];

    arrayOfShort15[0] = 31;

    arrayOfShort15[1] = 1;

    arrayOfShort15[2] = 7;
    arrayOfShort[16] = arrayOfShort15;

    short[] arrayOfShort16 = new short[3];

    arrayOfShort16[0] = 33;

    arrayOfShort16[2] = 9;
    arrayOfShort[17] = arrayOfShort16;

    short[] arrayOfShort17 = new short[3];

    arrayOfShort17[0] = 34;

    arrayOfShort17[1] = 1;

    arrayOfShort17[2] = 8;
    arrayOfShort[18] = arrayOfShort17;

    short[] arrayOfShort18 = new short[3];

    arrayOfShort18[0] = 35;

    arrayOfShort18[1] = 1;

    arrayOfShort18[2] = 9;
    arrayOfShort[19] = arrayOfShort18;

    short[] arrayOfShort19 = new short[3];

    arrayOfShort19[0] = 36;

    arrayOfShort19[2] = 10;
    arrayOfShort[20] = arrayOfShort19;

    short[] arrayOfShort20 = new short[3];

    arrayOfShort20[0] = 38;

    arrayOfShort20[1] = 1;

    arrayOfShort20[2] = 10;
    arrayOfShort[21] = arrayOfShort20;

    short[] arrayOfShort21 = new short[3];

    arrayOfShort21[0] = 39;

    arrayOfShort21[2] = 11;
    arrayOfShort[22] = arrayOfShort21;

    short[] arrayOfShort22 = new short[3];

    arrayOfShort22[0] = 40;

    arrayOfShort22[1] = 1;

    arrayOfShort22[2] = 11;
    arrayOfShort[23] = arrayOfShort22;

    short[] arrayOfShort23 = new short[3];

    arrayOfShort23[0] = 41;

    arrayOfShort23[1] = 1;

    arrayOfShort23[2] = 12;
    arrayOfShort[24] = arrayOfShort23;

    short[] arrayOfShort24 = new short[3];

    arrayOfShort24[0] = 42;

    arrayOfShort24[2] = 12;
    arrayOfShort[25] = arrayOfShort24;

    short[] arrayOfShort25 = new short[3];

    arrayOfShort25[0] = 43;

    arrayOfShort25[1] = 1;

    arrayOfShort25[2] = 13;
    arrayOfShort[26] = arrayOfShort25;

    short[] arrayOfShort26 = new short[3];

    arrayOfShort26[0] = 44;

    arrayOfShort26[1] = 1;

    arrayOfShort26[2] = 14;
    arrayOfShort[27] = arrayOfShort26;

    short[] arrayOfShort27 = new short[3];

    arrayOfShort27[0] = 46;

    arrayOfShort27[2] = 13;
    arrayOfShort[28] = arrayOfShort27;

    short[] arrayOfShort28 = new short[3];

    arrayOfShort28[0] = 47;

    arrayOfShort28[1] = 1;

    arrayOfShort28[2] = 15;
    arrayOfShort[29] = arrayOfShort28;

    short[] arrayOfShort29 = new short[3];

    arrayOfShort29[0] = 49;

    arrayOfShort29[2] = 14;
    arrayOfShort[30] = arrayOfShort29;

    short[] arrayOfShort30 = new short[3];

    arrayOfShort30[0] = 50;

    arrayOfShort30[1] = 1;

    arrayOfShort30[2] = 16;
    arrayOfShort[31] = arrayOfShort30;

    short[] arrayOfShort31 = new short[3];

    arrayOfShort31[0] = 51;

    arrayOfShort31[1] = 1;

    arrayOfShort31[2] = 17;
    arrayOfShort[32] = arrayOfShort31;

    short[] arrayOfShort32 = new short[3];

    arrayOfShort32[0] = 52;

    arrayOfShort32[2] = 15;
    arrayOfShort[33] = arrayOfShort32;

    short[] arrayOfShort33 = new short[3];

    arrayOfShort33[0] = 53;

    arrayOfShort33[1] = 1;

    arrayOfShort33[2] = 18;
    arrayOfShort[34] = arrayOfShort33;

    short[] arrayOfShort34 = new short[3];

    arrayOfShort34[0] = 55;

    arrayOfShort34[1] = 1;

    arrayOfShort34[2] = 19;
    arrayOfShort[35] = arrayOfShort34;

    short[] arrayOfShort35 = new short[3];

    arrayOfShort35[0] = 56;

    arrayOfShort35[1] = 1;

    arrayOfShort35[2] = 20;
    arrayOfShort[36] = arrayOfShort35;

    short[] arrayOfShort36 = new short[3];

    arrayOfShort36[0] = 57;

    arrayOfShort36[2] = 16;
    arrayOfShort[37] = arrayOfShort36;

    short[] arrayOfShort37 = new short[3];

    arrayOfShort37[0] = 59;

    arrayOfShort37[1] = 1;

    arrayOfShort37[2] = 21;
    arrayOfShort[38] = arrayOfShort37;

    short[] arrayOfShort38 = new short[3];

    arrayOfShort38[0] = 60;

    arrayOfShort38[2] = 17;
    arrayOfShort[39] = arrayOfShort38;

    short[] arrayOfShort39 = new short[3];

    arrayOfShort39[0] = 61;

    arrayOfShort39[1] = 1;

    arrayOfShort39[2] = 22;
    arrayOfShort[40] = arrayOfShort39;

    short[] arrayOfShort40 = new short[3];

    arrayOfShort40[0] = 62;

    arrayOfShort40[2] = 18;
    arrayOfShort[41] = arrayOfShort40;

    short[] arrayOfShort41 = new short[3];

    arrayOfShort41[0] = 64;

    arrayOfShort41[1] = 1;

    arrayOfShort41[2] = 23;
    arrayOfShort[42] = arrayOfShort41;

    short[] arrayOfShort42 = new short[3];

    arrayOfShort42[0] = 66;

    arrayOfShort42[2] = 19;
    arrayOfShort[43] = arrayOfShort42;

    short[] arrayOfShort43 = new short[3];

    arrayOfShort43[0] = 67;

    arrayOfShort43[1] = 1;

    arrayOfShort43[2] = 24;
    arrayOfShort[44] = arrayOfShort43;

    short[] arrayOfShort44 = new short[3];

    arrayOfShort44[0] = 68;

    arrayOfShort44[2] = 20;
    arrayOfShort[45] = arrayOfShort44;

    // Returns the table with all 46 rows built. Later code that reads slot 2 relies on the
    // per-group counters staying unbroken.
    return arrayOfShort;
  }

  /**
   * The four rows have lengths 7, 10, 13 and 13. An index valid for a longer row can be out of
   * range for row 0.
   */
  static final int[][] mission_img_data = { { 6, 4, 8, 5, 7, 15, 16 }, { 11, 11, 11, 11, 11, 11, 11, 11, 11, 11 }, { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 } };
  /**
   * There are four groups, the same outer count as mission_img_data. Group 0 has 7 triples, the
   * same count as mission_img_data[0]. Each of its triples is a, 1.5a, 2.5a. For example, 14 gives
   * 21 and 35, and 20 gives 30 and 50. Group 1's single triple, 18 27 36, ends at 2a instead.
   * Groups 2 and 3 are empty, so any index into them throws ArrayIndexOutOfBoundsException. Values
   * are bytes, so none may exceed 127.
   */
  static final byte[][][] mission_level_modulus = { { { 14, 21, 35 }, { 10, 15, 25 }, { 12, 18, 30 }, { 16, 24, 40 }, { 12, 18, 30 }, { 14, 21, 35 }, { 20, 30, 50 } }, { { 18, 27, 36 } }, new byte[0][0], new byte[0][0] };
  /**
   * These four values strictly increase. As bytes, none may exceed 127.
   */
  static final byte[] enemy_level_modulus = { 13, 24, 38, 45 };
  /**
   * This table has 61 entries with a period of 20. Index 0 holds 12, indices 1 to 19 hold a run of
   * values, and indices 20 to 39 and 40 to 59 hold 10 followed by that same run. Index 60 is 10
   * again. Indices i, i+20 and i+40 therefore agree for i from 1 to 19, so changing one value
   * without the other two breaks that pattern.
   */
  static final byte[] map_level_modulus = { 12, 15, 17, 20, 20, 23, 21, 22, 21, 21, 15, 22, 18, 20, 24, 20, 10, 28, 21, 26, 10, 15, 17, 20, 20, 23, 21, 22, 21, 21, 15, 22, 18, 20, 24, 20, 10, 28, 21, 26, 10, 15, 17, 20, 20, 23, 21, 22, 21, 21, 15, 22, 18, 20, 24, 20, 10, 28, 21, 26, 10 };
  /**
   * This array holds three slots, all null until other code assigns them. Because the field is
   * final, the array itself cannot be replaced, but its slots can.
   */
  static final Image[] map_img = new Image[3];

  /**
   * map_25 has 350 rows of 12 ints, grouped into 14 blocks of 25 consecutive rows. Within every
   * row, slot 4 equals the row index modulo 25. For example, row 130 has slot 4 = 5, because 130 =
   * 5*25 + 5. Slot 4 is left at 0 in the first row of each block. Inserting or removing a row
   * shifts this numbering for every later row.
   */
  static final int[][] map_25 = initMap25();

  /**
   * Each call returns a new, independent 350-row table. Rows are separate arrays, so no two rows
   * share storage. Slots that are not assigned read 0.
   */
  static int[][] initMap25()
  {
    // Every row in a block of 25 shares the same slot 0 and slot 1 pair. The pairs by block are
    // (0,0) (0,1) (0,2) (0,1) (0,2) (1,0) (1,1) (1,2) (1,3) (2,0) (2,1) (2,2) (2,3) (2,4). Slot 0
    // is 0 for rows 0 to 124, 1 for rows 125 to 224 and 2 for rows 225 to 349. The 14 blocks match
    // the 14 entries of stage_prize.
    int[][] arrayOfInt = new int[350][];

    // Block (0,0), rows 0 to 24. Most rows here set only slot 4. The few rows that set slots 2, 3,
    // 5 and up are 0, 5, 6, 11, 16, 21, 22, 23 and 24.
    int[] arrayOfInt1 = new int[12];

    arrayOfInt1[2] = 5;

    arrayOfInt1[3] = 4;

    arrayOfInt1[5] = 1;

    arrayOfInt1[8] = 1;
    arrayOfInt[0] = arrayOfInt1;

    int[] arrayOfInt2 = new int[12];

    arrayOfInt2[4] = 1;
    arrayOfInt[1] = arrayOfInt2;

    int[] arrayOfInt3 = new int[12];

    arrayOfInt3[4] = 2;
    arrayOfInt[2] = arrayOfInt3;

    int[] arrayOfInt4 = new int[12];

    arrayOfInt4[4] = 3;
    arrayOfInt[3] = arrayOfInt4;

    int[] arrayOfInt5 = new int[12];

    arrayOfInt5[4] = 4;
    arrayOfInt[4] = arrayOfInt5;

    int[] arrayOfInt6 = new int[12];

    arrayOfInt6[2] = 2;

    arrayOfInt6[3] = 5;

    arrayOfInt6[4] = 5;

    arrayOfInt6[7] = 1;

    arrayOfInt6[10] = 1;
    arrayOfInt[5] = arrayOfInt6;

    int[] arrayOfInt7 = new int[12];

    arrayOfInt7[2] = 7;

    arrayOfInt7[3] = 2;

    arrayOfInt7[4] = 6;

    arrayOfInt7[5] = 1;

    arrayOfInt7[8] = 1;

    arrayOfInt7[9] = 1;
    arrayOfInt[6] = arrayOfInt7;

    int[] arrayOfInt8 = new int[12];

    arrayOfInt8[4] = 7;
    arrayOfInt[7] = arrayOfInt8;

    int[] arrayOfInt9 = new int[12];

    arrayOfInt9[4] = 8;
    arrayOfInt[8] = arrayOfInt9;

    int[] arrayOfInt10 = new int[12];

    arrayOfInt10[4] = 9;
    arrayOfInt[9] = arrayOfInt10;

    int[] arrayOfInt11 = new int[12];

    arrayOfInt11[4] = 10;
    arrayOfInt[10] = arrayOfInt11;

    int[] arrayOfInt12 = new int[12];

    arrayOfInt12[2] = 1;

    arrayOfInt12[3] = 3;

    arrayOfInt12[4] = 11;

    arrayOfInt12[5] = 1;

    arrayOfInt12[7] = 1;

    arrayOfInt12[8] = 1;
    arrayOfInt[11] = arrayOfInt12;

    int[] arrayOfInt13 = new int[12];

    arrayOfInt13[4] = 12;
    arrayOfInt[12] = arrayOfInt13;

    int[] arrayOfInt14 = new int[12];

    arrayOfInt14[4] = 13;
    arrayOfInt[13] = arrayOfInt14;

    int[] arrayOfInt15 = new int[12];

    arrayOfInt15[4] = 14;
    arrayOfInt[14] = arrayOfInt15;

    int[] arrayOfInt16 = new int[12];

    arrayOfInt16[4] = 15;
    arrayOfInt[15] = arrayOfInt16;

    int[] arrayOfInt17 = new int[12];

    arrayOfInt17[3] = 5;

    arrayOfInt17[4] = 16;

    arrayOfInt17[7] = 1;

    arrayOfInt17[8] = 1;
    arrayOfInt[16] = arrayOfInt17;

    int[] arrayOfInt18 = new int[12];

    arrayOfInt18[4] = 17;
    arrayOfInt[17] = arrayOfInt18;

    int[] arrayOfInt19 = new int[12];

    arrayOfInt19[4] = 18;
    arrayOfInt[18] = arrayOfInt19;

    int[] arrayOfInt20 = new int[12];

    arrayOfInt20[4] = 19;
    arrayOfInt[19] = arrayOfInt20;

    int[] arrayOfInt21 = new int[12];

    arrayOfInt21[4] = 20;
    arrayOfInt[20] = arrayOfInt21;

    int[] arrayOfInt22 = new int[12];

    arrayOfInt22[4] = 21;

    arrayOfInt22[7] = 1;

    arrayOfInt22[10] = 1;
    arrayOfInt[21] = arrayOfInt22;

    int[] arrayOfInt23 = new int[12];

    arrayOfInt23[2] = 1;

    arrayOfInt23[3] = 9;

    arrayOfInt23[4] = 22;

    arrayOfInt23[5] = 1;

    arrayOfInt23[9] = 1;

    arrayOfInt23[10] = 1;
    arrayOfInt[22] = arrayOfInt23;

    int[] arrayOfInt24 = new int[12];

    arrayOfInt24[2] = 1;

    arrayOfInt24[3] = 11;

    arrayOfInt24[4] = 23;

    arrayOfInt24[9] = 1;

    arrayOfInt24[10] = 1;
    arrayOfInt[23] = arrayOfInt24;

    int[] arrayOfInt25 = new int[12];

    arrayOfInt25[3] = 1;

    arrayOfInt25[4] = 24;

    arrayOfInt25[9] = 1;
    arrayOfInt[24] = arrayOfInt25;

    // Block (0,1), rows 25 to 49. From here to the end of the table, slots 7 to 10 hold only 0 or
    // 1 in every row.
    int[] arrayOfInt26 = new int[12];

    arrayOfInt26[1] = 1;

    arrayOfInt26[2] = 1;

    arrayOfInt26[3] = 1;

    arrayOfInt26[5] = 2;

    arrayOfInt26[6] = 1;

    arrayOfInt26[10] = 1;

    arrayOfInt26[11] = 1;
    arrayOfInt[25] = arrayOfInt26;

    int[] arrayOfInt27 = new int[12];

    arrayOfInt27[1] = 1;

    arrayOfInt27[2] = 2;

    arrayOfInt27[3] = 11;

    arrayOfInt27[4] = 1;

    arrayOfInt27[5] = 2;

    arrayOfInt27[6] = 1;

    arrayOfInt27[9] = 1;

    arrayOfInt27[10] = 1;

    arrayOfInt27[11] = 1;
    arrayOfInt[26] = arrayOfInt27;

    int[] arrayOfInt28 = new int[12];

    arrayOfInt28[1] = 1;

    arrayOfInt28[2] = 1;

    arrayOfInt28[3] = 7;

    arrayOfInt28[4] = 2;

    arrayOfInt28[6] = 1;

    arrayOfInt28[9] = 1;

    arrayOfInt28[10] = 1;

    arrayOfInt28[11] = 1;
    arrayOfInt[27] = arrayOfInt28;

    int[] arrayOfInt29 = new int[12];

    arrayOfInt29[1] = 1;

    arrayOfInt29[2] = 1;

    arrayOfInt29[3] = 10;

    arrayOfInt29[4] = 3;

    arrayOfInt29[5] = 2;

    arrayOfInt29[6] = 1;

    arrayOfInt29[8] = 1;

    arrayOfInt29[9] = 1;

    arrayOfInt29[10] = 1;

    arrayOfInt29[11] = 1;
    arrayOfInt[28] = arrayOfInt29;

    int[] arrayOfInt30 = new int[12];

    arrayOfInt30[1] = 1;

    arrayOfInt30[2] = 5;

    arrayOfInt30[3] = 6;

    arrayOfInt30[4] = 4;

    arrayOfInt30[5] = 2;

    arrayOfInt30[8] = 1;

    arrayOfInt30[9] = 1;

    arrayOfInt30[11] = 1;
    arrayOfInt[29] = arrayOfInt30;

    int[] arrayOfInt31 = new int[12];

    arrayOfInt31[1] = 1;

    arrayOfInt31[2] = 1;

    arrayOfInt31[4] = 5;

    arrayOfInt31[5] = 3;

    arrayOfInt31[8] = 1;

    arrayOfInt31[10] = 1;

    arrayOfInt31[11] = 1;
    arrayOfInt[30] = arrayOfInt31;

    int[] arrayOfInt32 = new int[12];

    arrayOfInt32[1] = 1;

    arrayOfInt32[2] = 1;

    arrayOfInt32[3] = 8;

    arrayOfInt32[4] = 6;

    arrayOfInt32[5] = 1;

    arrayOfInt32[6] = 1;

    arrayOfInt32[9] = 1;

    arrayOfInt32[10] = 1;

    arrayOfInt32[11] = 1;
    arrayOfInt[31] = arrayOfInt32;

    int[] arrayOfInt33 = new int[12];

    arrayOfInt33[1] = 1;

    arrayOfInt33[2] = 1;

    arrayOfInt33[3] = 6;

    arrayOfInt33[4] = 7;

    arrayOfInt33[5] = 1;

    arrayOfInt33[6] = 1;

    arrayOfInt33[9] = 1;

    arrayOfInt33[10] = 1;

    arrayOfInt33[11] = 1;
    arrayOfInt[32] = arrayOfInt33;

    int[] arrayOfInt34 = new int[12];

    arrayOfInt34[1] = 1;

    arrayOfInt34[2] = 2;

    arrayOfInt34[3] = 5;

    arrayOfInt34[4] = 8;

    arrayOfInt34[5] = 2;

    arrayOfInt34[6] = 1;

    arrayOfInt34[7] = 1;

    arrayOfInt34[8] = 1;

    arrayOfInt34[9] = 1;

    arrayOfInt34[10] = 1;

    arrayOfInt34[11] = 1;
    arrayOfInt[33] = arrayOfInt34;

    int[] arrayOfInt35 = new int[12];

    arrayOfInt35[1] = 1;

    arrayOfInt35[2] = 1;

    arrayOfInt35[4] = 9;

    arrayOfInt35[5] = 3;

    arrayOfInt35[7] = 1;

    arrayOfInt35[9] = 1;

    arrayOfInt35[11] = 1;
    arrayOfInt[34] = arrayOfInt35;

    int[] arrayOfInt36 = new int[12];

    arrayOfInt36[1] = 1;

    arrayOfInt36[2] = 3;

    arrayOfInt36[3] = 5;

    arrayOfInt36[4] = 10;

    arrayOfInt36[5] = 1;

    arrayOfInt36[6] = 1;

    arrayOfInt36[7] = 1;

    arrayOfInt36[8] = 1;

    arrayOfInt36[10] = 1;
    arrayOfInt[35] = arrayOfInt36;

    int[] arrayOfInt37 = new int[12];

    arrayOfInt37[1] = 1;

    arrayOfInt37[2] = 1;

    arrayOfInt37[3] = 10;

    arrayOfInt37[4] = 11;

    arrayOfInt37[5] = 1;

    arrayOfInt37[9] = 1;

    arrayOfInt37[10] = 1;

    arrayOfInt37[11] = 1;
    arrayOfInt[36] = arrayOfInt37;

    int[] arrayOfInt38 = new int[12];

    arrayOfInt38[1] = 1;

    arrayOfInt38[2] = 1;

    arrayOfInt38[3] = 1;

    arrayOfInt38[4] = 12;

    arrayOfInt38[6] = 1;

    arrayOfInt38[9] = 1;

    arrayOfInt38[10] = 1;

    arrayOfInt38[11] = 1;
    arrayOfInt[37] = arrayOfInt38;

    int[] arrayOfInt39 = new int[12];

    arrayOfInt39[1] = 1;

    arrayOfInt39[2] = 6;

    arrayOfInt39[3] = 2;

    arrayOfInt39[4] = 13;

    arrayOfInt39[5] = 2;

    arrayOfInt39[7] = 1;

    arrayOfInt39[8] = 1;

    arrayOfInt39[9] = 1;

    arrayOfInt39[10] = 1;

    arrayOfInt39[11] = 1;
    arrayOfInt[38] = arrayOfInt39;

    int[] arrayOfInt40 = new int[12];

    arrayOfInt40[1] = 1;

    arrayOfInt40[2] = 1;

    arrayOfInt40[3] = 8;

    arrayOfInt40[4] = 14;

    arrayOfInt40[5] = 2;

    arrayOfInt40[6] = 1;

    arrayOfInt40[9] = 1;

    arrayOfInt40[11] = 1;
    arrayOfInt[39] = arrayOfInt40;

    int[] arrayOfInt41 = new int[12];

    arrayOfInt41[1] = 1;

    arrayOfInt41[2] = 6;

    arrayOfInt41[3] = 3;

    arrayOfInt41[4] = 15;

    arrayOfInt41[5] = 2;

    arrayOfInt41[6] = 1;

    arrayOfInt41[7] = 1;

    arrayOfInt41[8] = 1;

    arrayOfInt41[10] = 1;
    arrayOfInt[40] = arrayOfInt41;

    int[] arrayOfInt42 = new int[12];

    arrayOfInt42[1] = 1;

    arrayOfInt42[2] = 1;

    arrayOfInt42[3] = 7;

    arrayOfInt42[4] = 16;

    arrayOfInt42[5] = 1;

    arrayOfInt42[6] = 1;

    arrayOfInt42[8] = 1;

    arrayOfInt42[9] = 1;

    arrayOfInt42[10] = 1;
    arrayOfInt[41] = arrayOfInt42;

    int[] arrayOfInt43 = new int[12];

    arrayOfInt43[1] = 1;

    arrayOfInt43[2] = 1;

    arrayOfInt43[3] = 6;

    arrayOfInt43[4] = 17;

    arrayOfInt43[5] = 1;

    arrayOfInt43[9] = 1;

    arrayOfInt43[10] = 1;
    arrayOfInt[42] = arrayOfInt43;

    int[] arrayOfInt44 = new int[12];

    arrayOfInt44[1] = 1;

    arrayOfInt44[2] = 7;

    arrayOfInt44[3] = 3;

    arrayOfInt44[4] = 18;

    arrayOfInt44[5] = 2;

    arrayOfInt44[6] = 1;

    arrayOfInt44[7] = 1;

    arrayOfInt44[8] = 1;

    arrayOfInt44[9] = 1;

    arrayOfInt44[10] = 1;
    arrayOfInt[43] = arrayOfInt44;

    int[] arrayOfInt45 = new int[12];

    arrayOfInt45[1] = 1;

    arrayOfInt45[2] = 3;

    arrayOfInt45[3] = 10;

    arrayOfInt45[4] = 19;

    arrayOfInt45[8] = 1;

    arrayOfInt45[9] = 1;
    arrayOfInt[44] = arrayOfInt45;

    int[] arrayOfInt46 = new int[12];

    arrayOfInt46[1] = 1;

    arrayOfInt46[2] = 1;

    arrayOfInt46[3] = 3;

    arrayOfInt46[4] = 20;

    arrayOfInt46[5] = 1;

    arrayOfInt46[7] = 1;

    arrayOfInt46[10] = 1;
    arrayOfInt[45] = arrayOfInt46;

    int[] arrayOfInt47 = new int[12];

    arrayOfInt47[1] = 1;

    arrayOfInt47[3] = 2;

    arrayOfInt47[4] = 21;

    arrayOfInt47[6] = 1;

    arrayOfInt47[7] = 1;

    arrayOfInt47[9] = 1;

    arrayOfInt47[10] = 1;
    arrayOfInt[46] = arrayOfInt47;

    int[] arrayOfInt48 = new int[12];

    arrayOfInt48[1] = 1;

    arrayOfInt48[2] = 2;

    arrayOfInt48[3] = 9;

    arrayOfInt48[4] = 22;

    arrayOfInt48[5] = 1;

    arrayOfInt48[9] = 1;

    arrayOfInt48[10] = 1;
    arrayOfInt[47] = arrayOfInt48;

    int[] arrayOfInt49 = new int[12];

    arrayOfInt49[1] = 1;

    arrayOfInt49[2] = 1;

    arrayOfInt49[3] = 5;

    arrayOfInt49[4] = 23;

    arrayOfInt49[5] = 1;

    arrayOfInt49[6] = 1;

    arrayOfInt49[7] = 1;

    arrayOfInt49[9] = 1;

    arrayOfInt49[10] = 1;
    arrayOfInt[48] = arrayOfInt49;

    int[] arrayOfInt50 = new int[12];

    arrayOfInt50[1] = 1;

    arrayOfInt50[2] = 1;

    arrayOfInt50[3] = 3;

    arrayOfInt50[4] = 24;

    arrayOfInt50[5] = 2;

    arrayOfInt50[6] = 1;

    arrayOfInt50[7] = 1;

    arrayOfInt50[9] = 1;
    arrayOfInt[49] = arrayOfInt50;

    // Block (0,2), rows 50 to 74.
    int[] arrayOfInt51 = new int[12];

    arrayOfInt51[1] = 2;

    arrayOfInt51[2] = 1;

    arrayOfInt51[3] = 1;

    arrayOfInt51[5] = 3;

    arrayOfInt51[8] = 1;

    arrayOfInt51[10] = 1;

    arrayOfInt51[11] = 1;
    arrayOfInt[50] = arrayOfInt51;

    int[] arrayOfInt52 = new int[12];

    arrayOfInt52[1] = 2;

    arrayOfInt52[2] = 7;

    arrayOfInt52[3] = 11;

    arrayOfInt52[4] = 1;

    arrayOfInt52[5] = 1;

    arrayOfInt52[6] = 1;

    arrayOfInt52[9] = 1;

    arrayOfInt52[10] = 1;

    arrayOfInt52[11] = 2;
    arrayOfInt[51] = arrayOfInt52;

    int[] arrayOfInt53 = new int[12];

    arrayOfInt53[1] = 2;

    arrayOfInt53[2] = 2;

    arrayOfInt53[3] = 7;

    arrayOfInt53[4] = 2;

    arrayOfInt53[5] = 2;

    arrayOfInt53[6] = 1;

    arrayOfInt53[9] = 1;

    arrayOfInt53[10] = 1;

    arrayOfInt53[11] = 1;
    arrayOfInt[52] = arrayOfInt53;

    int[] arrayOfInt54 = new int[12];

    arrayOfInt54[1] = 2;

    arrayOfInt54[2] = 5;

    arrayOfInt54[3] = 5;

    arrayOfInt54[4] = 3;

    arrayOfInt54[5] = 3;

    arrayOfInt54[6] = 1;

    arrayOfInt54[9] = 1;

    arrayOfInt54[10] = 1;

    arrayOfInt54[11] = 2;
    arrayOfInt[53] = arrayOfInt54;

    int[] arrayOfInt55 = new int[12];

    arrayOfInt55[1] = 2;

    arrayOfInt55[2] = 3;

    arrayOfInt55[3] = 6;

    arrayOfInt55[4] = 4;

    arrayOfInt55[6] = 1;

    arrayOfInt55[9] = 1;

    arrayOfInt55[11] = 2;
    arrayOfInt[54] = arrayOfInt55;

    int[] arrayOfInt56 = new int[12];

    arrayOfInt56[1] = 2;

    arrayOfInt56[2] = 6;

    arrayOfInt56[3] = 5;

    arrayOfInt56[4] = 5;

    arrayOfInt56[5] = 1;

    arrayOfInt56[7] = 1;

    arrayOfInt56[10] = 1;

    arrayOfInt56[11] = 1;
    arrayOfInt[55] = arrayOfInt56;

    int[] arrayOfInt57 = new int[12];

    arrayOfInt57[1] = 2;

    arrayOfInt57[2] = 1;

    arrayOfInt57[3] = 8;

    arrayOfInt57[4] = 6;

    arrayOfInt57[5] = 1;

    arrayOfInt57[6] = 1;

    arrayOfInt57[9] = 1;

    arrayOfInt57[10] = 1;

    arrayOfInt57[11] = 1;
    arrayOfInt[56] = arrayOfInt57;

    int[] arrayOfInt58 = new int[12];

    arrayOfInt58[1] = 2;

    arrayOfInt58[2] = 1;

    arrayOfInt58[3] = 6;

    arrayOfInt58[4] = 7;

    arrayOfInt58[5] = 1;

    arrayOfInt58[6] = 1;

    arrayOfInt58[9] = 1;

    arrayOfInt58[10] = 1;

    arrayOfInt58[11] = 1;
    arrayOfInt[57] = arrayOfInt58;

    int[] arrayOfInt59 = new int[12];

    arrayOfInt59[1] = 2;

    arrayOfInt59[2] = 1;

    arrayOfInt59[3] = 10;

    arrayOfInt59[4] = 8;

    arrayOfInt59[5] = 3;

    arrayOfInt59[8] = 1;

    arrayOfInt59[9] = 1;

    arrayOfInt59[10] = 1;

    arrayOfInt59[11] = 1;
    arrayOfInt[58] = arrayOfInt59;

    int[] arrayOfInt60 = new int[12];

    arrayOfInt60[1] = 2;

    arrayOfInt60[2] = 1;

    arrayOfInt60[3] = 7;

    arrayOfInt60[4] = 9;

    arrayOfInt60[5] = 2;

    arrayOfInt60[6] = 1;

    arrayOfInt60[9] = 1;

    arrayOfInt60[11] = 1;
    arrayOfInt[59] = arrayOfInt60;

    int[] arrayOfInt61 = new int[12];

    arrayOfInt61[1] = 2;

    arrayOfInt61[2] = 1;

    arrayOfInt61[4] = 10;

    arrayOfInt61[5] = 3;

    arrayOfInt61[6] = 1;

    arrayOfInt61[10] = 1;

    arrayOfInt61[11] = 1;
    arrayOfInt[60] = arrayOfInt61;

    int[] arrayOfInt62 = new int[12];

    arrayOfInt62[1] = 2;

    arrayOfInt62[2] = 1;

    arrayOfInt62[3] = 10;

    arrayOfInt62[4] = 11;

    arrayOfInt62[5] = 2;

    arrayOfInt62[6] = 1;

    arrayOfInt62[8] = 1;

    arrayOfInt62[9] = 1;

    arrayOfInt62[10] = 1;

    arrayOfInt62[11] = 1;
    arrayOfInt[61] = arrayOfInt62;

    int[] arrayOfInt63 = new int[12];

    arrayOfInt63[1] = 2;

    arrayOfInt63[2] = 1;

    arrayOfInt63[3] = 1;

    arrayOfInt63[4] = 12;

    arrayOfInt63[5] = 1;

    arrayOfInt63[6] = 1;

    arrayOfInt63[9] = 1;

    arrayOfInt63[10] = 1;

    arrayOfInt63[11] = 1;
    arrayOfInt[62] = arrayOfInt63;

    int[] arrayOfInt64 = new int[12];

    arrayOfInt64[1] = 2;

    arrayOfInt64[2] = 2;

    arrayOfInt64[3] = 5;

    arrayOfInt64[4] = 13;

    arrayOfInt64[5] = 1;

    arrayOfInt64[6] = 1;

    arrayOfInt64[7] = 1;

    arrayOfInt64[8] = 1;

    arrayOfInt64[9] = 1;

    arrayOfInt64[10] = 1;

    arrayOfInt64[11] = 1;
    arrayOfInt[63] = arrayOfInt64;

    int[] arrayOfInt65 = new int[12];

    arrayOfInt65[1] = 2;

    arrayOfInt65[2] = 1;

    arrayOfInt65[3] = 8;

    arrayOfInt65[4] = 14;

    arrayOfInt65[5] = 2;

    arrayOfInt65[6] = 1;

    arrayOfInt65[8] = 1;

    arrayOfInt65[9] = 1;

    arrayOfInt65[11] = 1;
    arrayOfInt[64] = arrayOfInt65;

    int[] arrayOfInt66 = new int[12];

    arrayOfInt66[1] = 2;

    arrayOfInt66[2] = 1;

    arrayOfInt66[3] = 11;

    arrayOfInt66[4] = 15;

    arrayOfInt66[5] = 3;

    arrayOfInt66[10] = 1;

    arrayOfInt66[11] = 1;
    arrayOfInt[65] = arrayOfInt66;

    int[] arrayOfInt67 = new int[12];

    arrayOfInt67[1] = 2;

    arrayOfInt67[2] = 6;

    arrayOfInt67[3] = 5;

    arrayOfInt67[4] = 16;

    arrayOfInt67[5] = 2;

    arrayOfInt67[6] = 1;

    arrayOfInt67[7] = 1;

    arrayOfInt67[8] = 1;

    arrayOfInt67[9] = 1;

    arrayOfInt67[10] = 1;

    arrayOfInt67[11] = 1;
    arrayOfInt[66] = arrayOfInt67;

    int[] arrayOfInt68 = new int[12];

    arrayOfInt68[1] = 2;

    arrayOfInt68[2] = 1;

    arrayOfInt68[3] = 4;

    arrayOfInt68[4] = 17;

    arrayOfInt68[5] = 1;

    arrayOfInt68[9] = 1;

    arrayOfInt68[10] = 1;

    arrayOfInt68[11] = 1;
    arrayOfInt[67] = arrayOfInt68;

    int[] arrayOfInt69 = new int[12];

    arrayOfInt69[1] = 2;

    arrayOfInt69[2] = 1;

    arrayOfInt69[3] = 3;

    arrayOfInt69[4] = 18;

    arrayOfInt69[5] = 2;

    arrayOfInt69[6] = 1;

    arrayOfInt69[7] = 1;

    arrayOfInt69[9] = 1;

    arrayOfInt69[11] = 1;
    arrayOfInt[68] = arrayOfInt69;

    int[] arrayOfInt70 = new int[12];

    arrayOfInt70[1] = 2;

    arrayOfInt70[2] = 1;

    arrayOfInt70[3] = 2;

    arrayOfInt70[4] = 19;

    arrayOfInt70[5] = 2;

    arrayOfInt70[6] = 1;

    arrayOfInt70[7] = 1;

    arrayOfInt70[8] = 1;

    arrayOfInt70[11] = 1;
    arrayOfInt[69] = arrayOfInt70;

    int[] arrayOfInt71 = new int[12];

    arrayOfInt71[1] = 2;

    arrayOfInt71[2] = 2;

    arrayOfInt71[3] = 8;

    arrayOfInt71[4] = 20;

    arrayOfInt71[5] = 3;

    arrayOfInt71[6] = 1;

    arrayOfInt71[10] = 1;

    arrayOfInt71[11] = 1;
    arrayOfInt[70] = arrayOfInt71;

    int[] arrayOfInt72 = new int[12];

    arrayOfInt72[1] = 2;

    arrayOfInt72[2] = 1;

    arrayOfInt72[3] = 2;

    arrayOfInt72[4] = 21;

    arrayOfInt72[5] = 1;

    arrayOfInt72[6] = 1;

    arrayOfInt72[7] = 1;

    arrayOfInt72[9] = 1;

    arrayOfInt72[10] = 1;

    arrayOfInt72[11] = 1;
    arrayOfInt[71] = arrayOfInt72;

    int[] arrayOfInt73 = new int[12];

    arrayOfInt73[1] = 2;

    arrayOfInt73[2] = 1;

    arrayOfInt73[3] = 9;

    arrayOfInt73[4] = 22;

    arrayOfInt73[5] = 2;

    arrayOfInt73[6] = 1;

    arrayOfInt73[9] = 1;

    arrayOfInt73[10] = 1;

    arrayOfInt73[11] = 1;
    arrayOfInt[72] = arrayOfInt73;

    int[] arrayOfInt74 = new int[12];

    arrayOfInt74[1] = 2;

    arrayOfInt74[2] = 1;

    arrayOfInt74[3] = 11;

    arrayOfInt74[4] = 23;

    arrayOfInt74[5] = 1;

    arrayOfInt74[6] = 1;

    arrayOfInt74[9] = 1;

    arrayOfInt74[10] = 1;

    arrayOfInt74[11] = 1;
    arrayOfInt[73] = arrayOfInt74;

    int[] arrayOfInt75 = new int[12];

    arrayOfInt75[1] = 2;

    arrayOfInt75[3] = 5;

    arrayOfInt75[4] = 24;

    arrayOfInt75[7] = 1;

    arrayOfInt75[9] = 1;

    arrayOfInt75[11] = 1;
    arrayOfInt[74] = arrayOfInt75;

    // Rows 75 to 99 repeat the slot 0 and slot 1 pair (0,1) of rows 25 to 49. The other slots
    // differ row by row, so the two blocks are not copies of each other.
    int[] arrayOfInt76 = new int[12];

    arrayOfInt76[1] = 1;

    arrayOfInt76[2] = 3;

    arrayOfInt76[3] = 1;

    arrayOfInt76[5] = 2;

    arrayOfInt76[6] = 1;

    arrayOfInt76[10] = 1;

    arrayOfInt76[11] = 1;
    arrayOfInt[75] = arrayOfInt76;

    int[] arrayOfInt77 = new int[12];

    arrayOfInt77[1] = 1;

    arrayOfInt77[2] = 1;

    arrayOfInt77[3] = 11;

    arrayOfInt77[4] = 1;

    arrayOfInt77[5] = 2;

    arrayOfInt77[9] = 1;

    arrayOfInt77[10] = 1;
    arrayOfInt[76] = arrayOfInt77;

    int[] arrayOfInt78 = new int[12];

    arrayOfInt78[1] = 1;

    arrayOfInt78[2] = 1;

    arrayOfInt78[3] = 7;

    arrayOfInt78[4] = 2;

    arrayOfInt78[6] = 1;

    arrayOfInt78[9] = 1;

    arrayOfInt78[10] = 1;
    arrayOfInt[77] = arrayOfInt78;

    int[] arrayOfInt79 = new int[12];

    arrayOfInt79[1] = 1;

    arrayOfInt79[2] = 1;

    arrayOfInt79[3] = 10;

    arrayOfInt79[4] = 3;

    arrayOfInt79[5] = 2;

    arrayOfInt79[8] = 1;

    arrayOfInt79[9] = 1;

    arrayOfInt79[10] = 1;
    arrayOfInt[78] = arrayOfInt79;

    int[] arrayOfInt80 = new int[12];

    arrayOfInt80[1] = 1;

    arrayOfInt80[2] = 1;

    arrayOfInt80[3] = 6;

    arrayOfInt80[4] = 4;

    arrayOfInt80[5] = 3;

    arrayOfInt80[8] = 1;

    arrayOfInt80[9] = 1;
    arrayOfInt[79] = arrayOfInt80;

    int[] arrayOfInt81 = new int[12];

    arrayOfInt81[1] = 1;

    arrayOfInt81[2] = 1;

    arrayOfInt81[4] = 5;

    arrayOfInt81[5] = 3;

    arrayOfInt81[8] = 1;

    arrayOfInt81[10] = 1;
    arrayOfInt[80] = arrayOfInt81;

    int[] arrayOfInt82 = new int[12];

    arrayOfInt82[1] = 1;

    arrayOfInt82[2] = 1;

    arrayOfInt82[3] = 8;

    arrayOfInt82[4] = 6;

    arrayOfInt82[5] = 1;

    arrayOfInt82[6] = 1;

    arrayOfInt82[9] = 1;

    arrayOfInt82[10] = 1;
    arrayOfInt[81] = arrayOfInt82;

    int[] arrayOfInt83 = new int[12];

    arrayOfInt83[1] = 1;

    arrayOfInt83[2] = 1;

    arrayOfInt83[3] = 6;

    arrayOfInt83[4] = 7;

    arrayOfInt83[5] = 1;

    arrayOfInt83[9] = 1;

    arrayOfInt83[10] = 1;

    arrayOfInt83[11] = 1;
    arrayOfInt[82] = arrayOfInt83;

    int[] arrayOfInt84 = new int[12];

    arrayOfInt84[1] = 1;

    arrayOfInt84[2] = 2;

    arrayOfInt84[3] = 5;

    arrayOfInt84[4] = 8;

    arrayOfInt84[5] = 2;

    arrayOfInt84[6] = 1;

    arrayOfInt84[7] = 1;

    arrayOfInt84[8] = 1;

    arrayOfInt84[9] = 1;

    arrayOfInt84[10] = 1;
    arrayOfInt[83] = arrayOfInt84;

    int[] arrayOfInt85 = new int[12];

    arrayOfInt85[1] = 1;

    arrayOfInt85[2] = 5;

    arrayOfInt85[3] = 7;

    arrayOfInt85[4] = 9;

    arrayOfInt85[5] = 3;

    arrayOfInt85[7] = 1;

    arrayOfInt85[9] = 1;
    arrayOfInt[84] = arrayOfInt85;

    int[] arrayOfInt86 = new int[12];

    arrayOfInt86[1] = 1;

    arrayOfInt86[2] = 2;

    arrayOfInt86[3] = 5;

    arrayOfInt86[4] = 10;

    arrayOfInt86[5] = 1;

    arrayOfInt86[6] = 1;

    arrayOfInt86[7] = 1;

    arrayOfInt86[8] = 1;

    arrayOfInt86[10] = 1;
    arrayOfInt[85] = arrayOfInt86;

    int[] arrayOfInt87 = new int[12];

    arrayOfInt87[1] = 1;

    arrayOfInt87[2] = 1;

    arrayOfInt87[3] = 10;

    arrayOfInt87[4] = 11;

    arrayOfInt87[5] = 2;

    arrayOfInt87[9] = 1;

    arrayOfInt87[10] = 1;

    arrayOfInt87[11] = 1;
    arrayOfInt[86] = arrayOfInt87;

    int[] arrayOfInt88 = new int[12];

    arrayOfInt88[1] = 1;

    arrayOfInt88[2] = 1;

    arrayOfInt88[3] = 1;

    arrayOfInt88[4] = 12;

    arrayOfInt88[6] = 1;

    arrayOfInt88[9] = 1;

    arrayOfInt88[10] = 1;
    arrayOfInt[87] = arrayOfInt88;

    int[] arrayOfInt89 = new int[12];

    arrayOfInt89[1] = 1;

    arrayOfInt89[2] = 6;

    arrayOfInt89[3] = 2;

    arrayOfInt89[4] = 13;

    arrayOfInt89[5] = 3;

    arrayOfInt89[7] = 1;

    arrayOfInt89[8] = 1;

    arrayOfInt89[9] = 1;

    arrayOfInt89[10] = 1;
    arrayOfInt[88] = arrayOfInt89;

    int[] arrayOfInt90 = new int[12];

    arrayOfInt90[1] = 1;

    arrayOfInt90[2] = 1;

    arrayOfInt90[3] = 8;

    arrayOfInt90[4] = 14;

    arrayOfInt90[5] = 2;

    arrayOfInt90[6] = 1;

    arrayOfInt90[9] = 1;

    arrayOfInt90[11] = 1;
    arrayOfInt[89] = arrayOfInt90;

    int[] arrayOfInt91 = new int[12];

    arrayOfInt91[1] = 1;

    arrayOfInt91[2] = 6;

    arrayOfInt91[3] = 3;

    arrayOfInt91[4] = 15;

    arrayOfInt91[5] = 2;

    arrayOfInt91[7] = 1;

    arrayOfInt91[8] = 1;

    arrayOfInt91[10] = 1;
    arrayOfInt[90] = arrayOfInt91;

    int[] arrayOfInt92 = new int[12];

    arrayOfInt92[1] = 1;

    arrayOfInt92[2] = 1;

    arrayOfInt92[3] = 7;

    arrayOfInt92[4] = 16;

    arrayOfInt92[5] = 1;

    arrayOfInt92[6] = 1;

    arrayOfInt92[8] = 1;

    arrayOfInt92[9] = 1;

    arrayOfInt92[10] = 1;
    arrayOfInt[91] = arrayOfInt92;

    int[] arrayOfInt93 = new int[12];

    arrayOfInt93[1] = 1;

    arrayOfInt93[2] = 1;

    arrayOfInt93[3] = 6;

    arrayOfInt93[4] = 17;

    arrayOfInt93[5] = 2;

    arrayOfInt93[9] = 1;

    arrayOfInt93[10] = 1;
    arrayOfInt[92] = arrayOfInt93;

    int[] arrayOfInt94 = new int[12];

    arrayOfInt94[1] = 1;

    arrayOfInt94[2] = 1;

    arrayOfInt94[3] = 3;

    arrayOfInt94[4] = 18;

    arrayOfInt94[5] = 2;

    arrayOfInt94[6] = 1;

    arrayOfInt94[7] = 1;

    arrayOfInt94[8] = 1;

    arrayOfInt94[9] = 1;

    arrayOfInt94[10] = 1;
    arrayOfInt[93] = arrayOfInt94;

    int[] arrayOfInt95 = new int[12];

    arrayOfInt95[1] = 1;

    arrayOfInt95[2] = 1;

    arrayOfInt95[3] = 10;

    arrayOfInt95[4] = 19;

    arrayOfInt95[5] = 2;

    arrayOfInt95[8] = 1;

    arrayOfInt95[9] = 1;
    arrayOfInt[94] = arrayOfInt95;

    int[] arrayOfInt96 = new int[12];

    arrayOfInt96[1] = 1;

    arrayOfInt96[2] = 1;

    arrayOfInt96[3] = 8;

    arrayOfInt96[4] = 20;

    arrayOfInt96[5] = 1;

    arrayOfInt96[7] = 1;

    arrayOfInt96[10] = 1;
    arrayOfInt[95] = arrayOfInt96;

    int[] arrayOfInt97 = new int[12];

    arrayOfInt97[1] = 1;

    arrayOfInt97[3] = 2;

    arrayOfInt97[4] = 21;

    arrayOfInt97[7] = 1;

    arrayOfInt97[9] = 1;

    arrayOfInt97[10] = 1;
    arrayOfInt[96] = arrayOfInt97;

    int[] arrayOfInt98 = new int[12];

    arrayOfInt98[1] = 1;

    arrayOfInt98[2] = 1;

    arrayOfInt98[3] = 9;

    arrayOfInt98[4] = 22;

    arrayOfInt98[5] = 1;

    arrayOfInt98[9] = 1;

    arrayOfInt98[10] = 1;

    arrayOfInt98[11] = 1;
    arrayOfInt[97] = arrayOfInt98;

    int[] arrayOfInt99 = new int[12];

    arrayOfInt99[1] = 1;

    arrayOfInt99[2] = 2;

    arrayOfInt99[3] = 5;

    arrayOfInt99[4] = 23;

    arrayOfInt99[5] = 1;

    arrayOfInt99[6] = 1;

    arrayOfInt99[7] = 1;

    arrayOfInt99[9] = 1;

    arrayOfInt99[10] = 1;
    arrayOfInt[98] = arrayOfInt99;

    int[] arrayOfInt100 = new int[12];

    arrayOfInt100[1] = 1;

    arrayOfInt100[2] = 1;

    arrayOfInt100[3] = 3;

    arrayOfInt100[4] = 24;

    arrayOfInt100[5] = 2;

    arrayOfInt100[6] = 1;

    arrayOfInt100[7] = 1;

    arrayOfInt100[9] = 1;
    arrayOfInt[99] = arrayOfInt100;

    // Rows 100 to 124 repeat the pair (0,2) of rows 50 to 74. As with the previous block, the
    // other slots differ, so this is not a copy.
    int[] arrayOfInt101 = new int[12];

    arrayOfInt101[1] = 2;

    arrayOfInt101[2] = 1;

    arrayOfInt101[3] = 1;

    arrayOfInt101[5] = 3;

    arrayOfInt101[8] = 1;

    arrayOfInt101[10] = 1;
    arrayOfInt[100] = arrayOfInt101;

    int[] arrayOfInt102 = new int[12];

    arrayOfInt102[1] = 2;

    arrayOfInt102[2] = 1;

    arrayOfInt102[3] = 11;

    arrayOfInt102[4] = 1;

    arrayOfInt102[5] = 1;

    arrayOfInt102[9] = 1;

    arrayOfInt102[10] = 1;

    arrayOfInt102[11] = 1;
    arrayOfInt[101] = arrayOfInt102;

    int[] arrayOfInt103 = new int[12];

    arrayOfInt103[1] = 2;

    arrayOfInt103[2] = 2;

    arrayOfInt103[3] = 7;

    arrayOfInt103[4] = 2;

    arrayOfInt103[5] = 2;

    arrayOfInt103[6] = 1;

    arrayOfInt103[9] = 1;

    arrayOfInt103[10] = 1;
    arrayOfInt[102] = arrayOfInt103;

    int[] arrayOfInt104 = new int[12];

    arrayOfInt104[1] = 2;

    arrayOfInt104[2] = 5;

    arrayOfInt104[3] = 5;

    arrayOfInt104[4] = 3;

    arrayOfInt104[5] = 3;

    arrayOfInt104[6] = 1;

    arrayOfInt104[9] = 1;

    arrayOfInt104[10] = 1;
    arrayOfInt[103] = arrayOfInt104;

    int[] arrayOfInt105 = new int[12];

    arrayOfInt105[1] = 2;

    arrayOfInt105[2] = 3;

    arrayOfInt105[3] = 6;

    arrayOfInt105[4] = 4;

    arrayOfInt105[9] = 1;
    arrayOfInt[104] = arrayOfInt105;

    int[] arrayOfInt106 = new int[12];

    arrayOfInt106[1] = 2;

    arrayOfInt106[2] = 6;

    arrayOfInt106[3] = 5;

    arrayOfInt106[4] = 5;

    arrayOfInt106[5] = 1;

    arrayOfInt106[7] = 1;

    arrayOfInt106[10] = 1;
    arrayOfInt[105] = arrayOfInt106;

    int[] arrayOfInt107 = new int[12];

    arrayOfInt107[1] = 2;

    arrayOfInt107[2] = 1;

    arrayOfInt107[3] = 8;

    arrayOfInt107[4] = 6;

    arrayOfInt107[5] = 1;

    arrayOfInt107[6] = 1;

    arrayOfInt107[9] = 1;

    arrayOfInt107[10] = 1;
    arrayOfInt[106] = arrayOfInt107;

    int[] arrayOfInt108 = new int[12];

    arrayOfInt108[1] = 2;

    arrayOfInt108[2] = 1;

    arrayOfInt108[3] = 6;

    arrayOfInt108[4] = 7;

    arrayOfInt108[5] = 1;

    arrayOfInt108[9] = 1;

    arrayOfInt108[10] = 1;
    arrayOfInt[107] = arrayOfInt108;

    int[] arrayOfInt109 = new int[12];

    arrayOfInt109[1] = 2;

    arrayOfInt109[2] = 1;

    arrayOfInt109[3] = 10;

    arrayOfInt109[4] = 8;

    arrayOfInt109[5] = 3;

    arrayOfInt109[8] = 1;

    arrayOfInt109[9] = 1;

    arrayOfInt109[10] = 1;

    arrayOfInt109[11] = 1;
    arrayOfInt[108] = arrayOfInt109;

    int[] arrayOfInt110 = new int[12];

    arrayOfInt110[1] = 2;

    arrayOfInt110[2] = 1;

    arrayOfInt110[3] = 7;

    arrayOfInt110[4] = 9;

    arrayOfInt110[5] = 2;

    arrayOfInt110[6] = 1;

    arrayOfInt110[9] = 1;
    arrayOfInt[109] = arrayOfInt110;

    int[] arrayOfInt111 = new int[12];

    arrayOfInt111[1] = 2;

    arrayOfInt111[2] = 1;

    arrayOfInt111[4] = 10;

    arrayOfInt111[5] = 2;

    arrayOfInt111[6] = 1;

    arrayOfInt111[10] = 1;
    arrayOfInt[110] = arrayOfInt111;

    int[] arrayOfInt112 = new int[12];

    arrayOfInt112[1] = 2;

    arrayOfInt112[2] = 1;

    arrayOfInt112[3] = 10;

    arrayOfInt112[4] = 11;

    arrayOfInt112[5] = 3;

    arrayOfInt112[8] = 1;

    arrayOfInt112[9] = 1;

    arrayOfInt112[10] = 1;
    arrayOfInt[111] = arrayOfInt112;

    int[] arrayOfInt113 = new int[12];

    arrayOfInt113[1] = 2;

    arrayOfInt113[2] = 1;

    arrayOfInt113[3] = 1;

    arrayOfInt113[4] = 12;

    arrayOfInt113[5] = 1;

    arrayOfInt113[6] = 1;

    arrayOfInt113[9] = 1;

    arrayOfInt113[10] = 1;
    arrayOfInt[112] = arrayOfInt113;

    int[] arrayOfInt114 = new int[12];

    arrayOfInt114[1] = 2;

    arrayOfInt114[2] = 2;

    arrayOfInt114[3] = 5;

    arrayOfInt114[4] = 13;

    arrayOfInt114[5] = 1;

    arrayOfInt114[7] = 1;

    arrayOfInt114[8] = 1;

    arrayOfInt114[9] = 1;

    arrayOfInt114[10] = 1;
    arrayOfInt[113] = arrayOfInt114;

    int[] arrayOfInt115 = new int[12];

    arrayOfInt115[1] = 2;

    arrayOfInt115[2] = 1;

    arrayOfInt115[3] = 8;

    arrayOfInt115[4] = 14;

    arrayOfInt115[5] = 2;

    arrayOfInt115[6] = 1;

    arrayOfInt115[8] = 1;

    arrayOfInt115[9] = 1;

    arrayOfInt115[11] = 1;
    arrayOfInt[114] = arrayOfInt115;

    int[] arrayOfInt116 = new int[12];

    arrayOfInt116[1] = 2;

    arrayOfInt116[2] = 1;

    arrayOfInt116[3] = 11;

    arrayOfInt116[4] = 15;

    arrayOfInt116[5] = 3;

    arrayOfInt116[10] = 1;
    arrayOfInt[115] = arrayOfInt116;

    int[] arrayOfInt117 = new int[12];

    arrayOfInt117[1] = 2;

    arrayOfInt117[2] = 6;

    arrayOfInt117[3] = 5;

    arrayOfInt117[4] = 16;

    arrayOfInt117[5] = 3;

    arrayOfInt117[6] = 1;

    arrayOfInt117[7] = 1;

    arrayOfInt117[8] = 1;

    arrayOfInt117[9] = 1;

    arrayOfInt117[10] = 1;
    arrayOfInt[116] = arrayOfInt117;

    int[] arrayOfInt118 = new int[12];

    arrayOfInt118[1] = 2;

    arrayOfInt118[2] = 1;

    arrayOfInt118[3] = 4;

    arrayOfInt118[4] = 17;

    arrayOfInt118[5] = 2;

    arrayOfInt118[9] = 1;

    arrayOfInt118[10] = 1;
    arrayOfInt[117] = arrayOfInt118;

    int[] arrayOfInt119 = new int[12];

    arrayOfInt119[1] = 2;

    arrayOfInt119[2] = 1;

    arrayOfInt119[3] = 3;

    arrayOfInt119[4] = 18;

    arrayOfInt119[5] = 2;

    arrayOfInt119[6] = 1;

    arrayOfInt119[7] = 1;

    arrayOfInt119[9] = 1;
    arrayOfInt[118] = arrayOfInt119;

    int[] arrayOfInt120 = new int[12];

    arrayOfInt120[1] = 2;

    arrayOfInt120[2] = 1;

    arrayOfInt120[3] = 2;

    arrayOfInt120[4] = 19;

    arrayOfInt120[5] = 3;

    arrayOfInt120[7] = 1;

    arrayOfInt120[8] = 1;
    arrayOfInt[119] = arrayOfInt120;

    int[] arrayOfInt121 = new int[12];

    arrayOfInt121[1] = 2;

    arrayOfInt121[2] = 2;

    arrayOfInt121[3] = 8;

    arrayOfInt121[4] = 20;

    arrayOfInt121[5] = 2;

    arrayOfInt121[10] = 1;
    arrayOfInt[120] = arrayOfInt121;

    int[] arrayOfInt122 = new int[12];

    arrayOfInt122[1] = 2;

    arrayOfInt122[2] = 1;

    arrayOfInt122[3] = 2;

    arrayOfInt122[4] = 21;

    arrayOfInt122[5] = 1;

    arrayOfInt122[7] = 1;

    arrayOfInt122[9] = 1;

    arrayOfInt122[10] = 1;
    arrayOfInt[121] = arrayOfInt122;

    int[] arrayOfInt123 = new int[12];

    arrayOfInt123[1] = 2;

    arrayOfInt123[2] = 1;

    arrayOfInt123[3] = 9;

    arrayOfInt123[4] = 22;

    arrayOfInt123[5] = 3;

    arrayOfInt123[9] = 1;

    arrayOfInt123[10] = 1;

    arrayOfInt123[11] = 1;
    arrayOfInt[122] = arrayOfInt123;

    int[] arrayOfInt124 = new int[12];

    arrayOfInt124[1] = 2;

    arrayOfInt124[2] = 1;

    arrayOfInt124[3] = 11;

    arrayOfInt124[4] = 23;

    arrayOfInt124[5] = 1;

    arrayOfInt124[9] = 1;

    arrayOfInt124[10] = 1;
    arrayOfInt[123] = arrayOfInt124;

    int[] arrayOfInt125 = new int[12];

    arrayOfInt125[1] = 2;

    arrayOfInt125[3] = 5;

    arrayOfInt125[4] = 24;

    arrayOfInt125[7] = 1;

    arrayOfInt125[9] = 1;
    arrayOfInt[124] = arrayOfInt125;

    // Block (1,0), rows 125 to 149. Slot 0 changes from 0 to 1 here. It stays 1 through row 224.
    int[] arrayOfInt126 = new int[12];

    arrayOfInt126[0] = 1;

    arrayOfInt126[2] = 5;

    arrayOfInt126[3] = 23;

    arrayOfInt126[5] = 1;

    arrayOfInt126[8] = 1;

    arrayOfInt126[11] = 2;
    arrayOfInt[125] = arrayOfInt126;

    int[] arrayOfInt127 = new int[12];

    arrayOfInt127[0] = 1;

    arrayOfInt127[2] = 1;

    arrayOfInt127[4] = 1;
    arrayOfInt[126] = arrayOfInt127;

    int[] arrayOfInt128 = new int[12];

    arrayOfInt128[0] = 1;

    arrayOfInt128[2] = 1;

    arrayOfInt128[4] = 2;
    arrayOfInt[127] = arrayOfInt128;

    int[] arrayOfInt129 = new int[12];

    arrayOfInt129[0] = 1;

    arrayOfInt129[2] = 1;

    arrayOfInt129[4] = 3;
    arrayOfInt[128] = arrayOfInt129;

    int[] arrayOfInt130 = new int[12];

    arrayOfInt130[0] = 1;

    arrayOfInt130[2] = 1;

    arrayOfInt130[4] = 4;
    arrayOfInt[129] = arrayOfInt130;

    int[] arrayOfInt131 = new int[12];

    arrayOfInt131[0] = 1;

    arrayOfInt131[2] = 1;

    arrayOfInt131[3] = 19;

    arrayOfInt131[4] = 5;

    arrayOfInt131[5] = 1;

    arrayOfInt131[6] = 2;

    arrayOfInt131[7] = 1;

    arrayOfInt131[10] = 1;

    arrayOfInt131[11] = 2;
    arrayOfInt[130] = arrayOfInt131;

    int[] arrayOfInt132 = new int[12];

    arrayOfInt132[0] = 1;

    arrayOfInt132[2] = 1;

    arrayOfInt132[3] = 20;

    arrayOfInt132[4] = 6;

    arrayOfInt132[5] = 2;

    arrayOfInt132[9] = 1;

    arrayOfInt132[10] = 1;

    arrayOfInt132[11] = 2;
    arrayOfInt[131] = arrayOfInt132;

    int[] arrayOfInt133 = new int[12];

    arrayOfInt133[0] = 1;

    arrayOfInt133[2] = 4;

    arrayOfInt133[3] = 23;

    arrayOfInt133[4] = 7;

    arrayOfInt133[8] = 1;

    arrayOfInt133[9] = 1;

    arrayOfInt133[10] = 1;
    arrayOfInt[132] = arrayOfInt133;

    int[] arrayOfInt134 = new int[12];

    arrayOfInt134[0] = 1;

    arrayOfInt134[2] = 1;

    arrayOfInt134[3] = 25;

    arrayOfInt134[4] = 8;

    arrayOfInt134[6] = 2;

    arrayOfInt134[9] = 1;

    arrayOfInt134[10] = 1;

    arrayOfInt134[11] = 2;
    arrayOfInt[133] = arrayOfInt134;

    int[] arrayOfInt135 = new int[12];

    arrayOfInt135[0] = 1;

    arrayOfInt135[2] = 1;

    arrayOfInt135[3] = 19;

    arrayOfInt135[4] = 9;

    arrayOfInt135[5] = 1;

    arrayOfInt135[6] = 2;

    arrayOfInt135[8] = 1;

    arrayOfInt135[9] = 1;

    arrayOfInt135[11] = 2;
    arrayOfInt[134] = arrayOfInt135;

    int[] arrayOfInt136 = new int[12];

    arrayOfInt136[0] = 1;

    arrayOfInt136[2] = 2;

    arrayOfInt136[3] = 16;

    arrayOfInt136[4] = 10;

    arrayOfInt136[5] = 2;

    arrayOfInt136[8] = 1;

    arrayOfInt136[10] = 1;

    arrayOfInt136[11] = 2;
    arrayOfInt[135] = arrayOfInt136;

    int[] arrayOfInt137 = new int[12];

    arrayOfInt137[0] = 1;

    arrayOfInt137[2] = 1;

    arrayOfInt137[3] = 25;

    arrayOfInt137[4] = 11;

    arrayOfInt137[6] = 2;

    arrayOfInt137[9] = 1;

    arrayOfInt137[10] = 1;

    arrayOfInt137[11] = 2;
    arrayOfInt[136] = arrayOfInt137;

    int[] arrayOfInt138 = new int[12];

    arrayOfInt138[0] = 1;

    arrayOfInt138[2] = 1;

    arrayOfInt138[3] = 19;

    arrayOfInt138[4] = 12;

    arrayOfInt138[5] = 2;

    arrayOfInt138[6] = 2;

    arrayOfInt138[7] = 1;

    arrayOfInt138[9] = 1;

    arrayOfInt138[10] = 1;

    arrayOfInt138[11] = 2;
    arrayOfInt[137] = arrayOfInt138;

    int[] arrayOfInt139 = new int[12];

    arrayOfInt139[0] = 1;

    arrayOfInt139[2] = 1;

    arrayOfInt139[3] = 16;

    arrayOfInt139[4] = 13;

    arrayOfInt139[5] = 1;

    arrayOfInt139[9] = 1;

    arrayOfInt139[10] = 1;

    arrayOfInt139[11] = 2;
    arrayOfInt[138] = arrayOfInt139;

    int[] arrayOfInt140 = new int[12];

    arrayOfInt140[0] = 1;

    arrayOfInt140[2] = 3;

    arrayOfInt140[3] = 19;

    arrayOfInt140[4] = 14;

    arrayOfInt140[5] = 1;

    arrayOfInt140[6] = 2;

    arrayOfInt140[7] = 1;

    arrayOfInt140[9] = 1;

    arrayOfInt140[11] = 1;
    arrayOfInt[139] = arrayOfInt140;

    int[] arrayOfInt141 = new int[12];

    arrayOfInt141[0] = 1;

    arrayOfInt141[2] = 7;

    arrayOfInt141[3] = 19;

    arrayOfInt141[4] = 15;

    arrayOfInt141[5] = 2;

    arrayOfInt141[6] = 2;

    arrayOfInt141[7] = 1;

    arrayOfInt141[10] = 1;

    arrayOfInt141[11] = 1;
    arrayOfInt[140] = arrayOfInt141;

    int[] arrayOfInt142 = new int[12];

    arrayOfInt142[0] = 1;

    arrayOfInt142[2] = 1;

    arrayOfInt142[3] = 17;

    arrayOfInt142[4] = 16;

    arrayOfInt142[5] = 1;

    arrayOfInt142[9] = 1;

    arrayOfInt142[10] = 1;

    arrayOfInt142[11] = 1;
    arrayOfInt[141] = arrayOfInt142;

    int[] arrayOfInt143 = new int[12];

    arrayOfInt143[0] = 1;

    arrayOfInt143[3] = 15;

    arrayOfInt143[4] = 17;

    arrayOfInt143[5] = 1;

    arrayOfInt143[6] = 2;

    arrayOfInt143[9] = 1;

    arrayOfInt143[10] = 1;

    arrayOfInt143[11] = 1;
    arrayOfInt[142] = arrayOfInt143;

    int[] arrayOfInt144 = new int[12];

    arrayOfInt144[0] = 1;

    arrayOfInt144[2] = 1;

    arrayOfInt144[3] = 24;

    arrayOfInt144[4] = 18;

    arrayOfInt144[9] = 1;

    arrayOfInt144[10] = 1;

    arrayOfInt144[11] = 1;
    arrayOfInt[143] = arrayOfInt144;

    int[] arrayOfInt145 = new int[12];

    arrayOfInt145[0] = 1;

    arrayOfInt145[2] = 2;

    arrayOfInt145[3] = 20;

    arrayOfInt145[4] = 19;

    arrayOfInt145[5] = 1;

    arrayOfInt145[6] = 2;

    arrayOfInt145[9] = 1;

    arrayOfInt145[11] = 1;
    arrayOfInt[144] = arrayOfInt145;

    int[] arrayOfInt146 = new int[12];

    arrayOfInt146[0] = 1;

    arrayOfInt146[2] = 1;

    arrayOfInt146[4] = 20;
    arrayOfInt[145] = arrayOfInt146;

    int[] arrayOfInt147 = new int[12];

    arrayOfInt147[0] = 1;

    arrayOfInt147[2] = 1;

    arrayOfInt147[4] = 21;
    arrayOfInt[146] = arrayOfInt147;

    int[] arrayOfInt148 = new int[12];

    arrayOfInt148[0] = 1;

    arrayOfInt148[2] = 1;

    arrayOfInt148[4] = 22;
    arrayOfInt[147] = arrayOfInt148;

    int[] arrayOfInt149 = new int[12];

    arrayOfInt149[0] = 1;

    arrayOfInt149[2] = 1;

    arrayOfInt149[4] = 23;
    arrayOfInt[148] = arrayOfInt149;

    int[] arrayOfInt150 = new int[12];

    arrayOfInt150[0] = 1;

    arrayOfInt150[2] = 1;

    arrayOfInt150[4] = 24;
    arrayOfInt[149] = arrayOfInt150;

    // Block (1,1), rows 150 to 174.
    int[] arrayOfInt151 = new int[12];

    arrayOfInt151[0] = 1;

    arrayOfInt151[1] = 1;
    arrayOfInt[150] = arrayOfInt151;

    int[] arrayOfInt152 = new int[12];

    arrayOfInt152[0] = 1;

    arrayOfInt152[1] = 1;

    arrayOfInt152[2] = 1;

    arrayOfInt152[4] = 1;
    arrayOfInt[151] = arrayOfInt152;

    int[] arrayOfInt153 = new int[12];

    arrayOfInt153[0] = 1;

    arrayOfInt153[1] = 1;

    arrayOfInt153[2] = 1;

    arrayOfInt153[4] = 2;
    arrayOfInt[152] = arrayOfInt153;

    int[] arrayOfInt154 = new int[12];

    arrayOfInt154[0] = 1;

    arrayOfInt154[1] = 1;

    arrayOfInt154[2] = 1;

    arrayOfInt154[4] = 3;
    arrayOfInt[153] = arrayOfInt154;

    int[] arrayOfInt155 = new int[12];

    arrayOfInt155[0] = 1;

    arrayOfInt155[1] = 1;

    arrayOfInt155[2] = 2;

    arrayOfInt155[3] = 20;

    arrayOfInt155[4] = 4;

    arrayOfInt155[5] = 2;

    arrayOfInt155[8] = 1;

    arrayOfInt155[11] = 2;
    arrayOfInt[154] = arrayOfInt155;

    int[] arrayOfInt156 = new int[12];

    arrayOfInt156[0] = 1;

    arrayOfInt156[1] = 1;

    arrayOfInt156[2] = 1;

    arrayOfInt156[4] = 5;
    arrayOfInt[155] = arrayOfInt156;

    int[] arrayOfInt157 = new int[12];

    arrayOfInt157[0] = 1;

    arrayOfInt157[1] = 1;

    arrayOfInt157[2] = 2;

    arrayOfInt157[3] = 18;

    arrayOfInt157[4] = 6;

    arrayOfInt157[5] = 2;

    arrayOfInt157[6] = 1;

    arrayOfInt157[8] = 1;

    arrayOfInt157[10] = 1;

    arrayOfInt157[11] = 2;
    arrayOfInt[156] = arrayOfInt157;

    int[] arrayOfInt158 = new int[12];

    arrayOfInt158[0] = 1;

    arrayOfInt158[1] = 1;

    arrayOfInt158[2] = 1;

    arrayOfInt158[3] = 14;

    arrayOfInt158[4] = 7;

    arrayOfInt158[5] = 1;

    arrayOfInt158[6] = 1;

    arrayOfInt158[9] = 1;

    arrayOfInt158[10] = 1;

    arrayOfInt158[11] = 2;
    arrayOfInt[157] = arrayOfInt158;

    int[] arrayOfInt159 = new int[12];

    arrayOfInt159[0] = 1;

    arrayOfInt159[1] = 1;

    arrayOfInt159[2] = 5;

    arrayOfInt159[3] = 21;

    arrayOfInt159[4] = 8;

    arrayOfInt159[5] = 2;

    arrayOfInt159[8] = 1;

    arrayOfInt159[9] = 1;

    arrayOfInt159[10] = 1;

    arrayOfInt159[11] = 2;
    arrayOfInt[158] = arrayOfInt159;

    int[] arrayOfInt160 = new int[12];

    arrayOfInt160[0] = 1;

    arrayOfInt160[1] = 1;

    arrayOfInt160[2] = 1;

    arrayOfInt160[3] = 19;

    arrayOfInt160[4] = 9;

    arrayOfInt160[6] = 2;

    arrayOfInt160[7] = 1;

    arrayOfInt160[9] = 1;

    arrayOfInt160[11] = 2;
    arrayOfInt[159] = arrayOfInt160;

    int[] arrayOfInt161 = new int[12];

    arrayOfInt161[0] = 1;

    arrayOfInt161[1] = 1;

    arrayOfInt161[2] = 1;

    arrayOfInt161[4] = 10;

    arrayOfInt161[10] = 1;
    arrayOfInt[160] = arrayOfInt161;

    int[] arrayOfInt162 = new int[12];

    arrayOfInt162[0] = 1;

    arrayOfInt162[1] = 1;

    arrayOfInt162[2] = 1;

    arrayOfInt162[3] = 16;

    arrayOfInt162[4] = 11;

    arrayOfInt162[5] = 1;

    arrayOfInt162[7] = 1;

    arrayOfInt162[8] = 1;

    arrayOfInt162[10] = 1;

    arrayOfInt162[11] = 2;
    arrayOfInt[161] = arrayOfInt162;

    int[] arrayOfInt163 = new int[12];

    arrayOfInt163[0] = 1;

    arrayOfInt163[1] = 1;

    arrayOfInt163[2] = 3;

    arrayOfInt163[3] = 25;

    arrayOfInt163[4] = 12;

    arrayOfInt163[5] = 2;

    arrayOfInt163[6] = 2;

    arrayOfInt163[9] = 1;

    arrayOfInt163[10] = 1;

    arrayOfInt163[11] = 2;
    arrayOfInt[162] = arrayOfInt163;

    int[] arrayOfInt164 = new int[12];

    arrayOfInt164[0] = 1;

    arrayOfInt164[1] = 1;

    arrayOfInt164[2] = 1;

    arrayOfInt164[3] = 19;

    arrayOfInt164[4] = 13;

    arrayOfInt164[6] = 2;

    arrayOfInt164[7] = 1;

    arrayOfInt164[9] = 1;
    arrayOfInt[163] = arrayOfInt164;

    int[] arrayOfInt165 = new int[12];

    arrayOfInt165[0] = 1;

    arrayOfInt165[1] = 1;

    arrayOfInt165[2] = 1;

    arrayOfInt165[4] = 14;
    arrayOfInt[164] = arrayOfInt165;

    int[] arrayOfInt166 = new int[12];

    arrayOfInt166[0] = 1;

    arrayOfInt166[1] = 1;

    arrayOfInt166[2] = 1;

    arrayOfInt166[4] = 15;
    arrayOfInt[165] = arrayOfInt166;

    int[] arrayOfInt167 = new int[12];

    arrayOfInt167[0] = 1;

    arrayOfInt167[1] = 1;

    arrayOfInt167[2] = 1;

    arrayOfInt167[3] = 19;

    arrayOfInt167[4] = 16;

    arrayOfInt167[5] = 2;

    arrayOfInt167[6] = 2;

    arrayOfInt167[7] = 1;

    arrayOfInt167[10] = 1;
    arrayOfInt[166] = arrayOfInt167;

    int[] arrayOfInt168 = new int[12];

    arrayOfInt168[0] = 1;

    arrayOfInt168[1] = 1;

    arrayOfInt168[2] = 2;

    arrayOfInt168[3] = 15;

    arrayOfInt168[4] = 17;

    arrayOfInt168[5] = 1;

    arrayOfInt168[6] = 2;

    arrayOfInt168[9] = 1;

    arrayOfInt168[10] = 1;

    arrayOfInt168[11] = 2;
    arrayOfInt[167] = arrayOfInt168;

    int[] arrayOfInt169 = new int[12];

    arrayOfInt169[0] = 1;

    arrayOfInt169[1] = 1;

    arrayOfInt169[2] = 1;

    arrayOfInt169[3] = 24;

    arrayOfInt169[4] = 18;

    arrayOfInt169[9] = 1;

    arrayOfInt169[10] = 1;

    arrayOfInt169[11] = 2;
    arrayOfInt[168] = arrayOfInt169;

    int[] arrayOfInt170 = new int[12];

    arrayOfInt170[0] = 1;

    arrayOfInt170[1] = 1;

    arrayOfInt170[2] = 1;

    arrayOfInt170[3] = 19;

    arrayOfInt170[4] = 19;

    arrayOfInt170[5] = 2;

    arrayOfInt170[6] = 2;

    arrayOfInt170[8] = 1;

    arrayOfInt170[9] = 1;

    arrayOfInt170[11] = 2;
    arrayOfInt[169] = arrayOfInt170;

    int[] arrayOfInt171 = new int[12];

    arrayOfInt171[0] = 1;

    arrayOfInt171[1] = 1;

    arrayOfInt171[3] = 13;

    arrayOfInt171[4] = 20;

    arrayOfInt171[5] = 1;

    arrayOfInt171[6] = 1;

    arrayOfInt171[10] = 1;

    arrayOfInt171[11] = 2;
    arrayOfInt[170] = arrayOfInt171;

    int[] arrayOfInt172 = new int[12];

    arrayOfInt172[0] = 1;

    arrayOfInt172[1] = 1;

    arrayOfInt172[2] = 2;

    arrayOfInt172[3] = 12;

    arrayOfInt172[4] = 21;

    arrayOfInt172[5] = 2;

    arrayOfInt172[6] = 1;

    arrayOfInt172[9] = 1;

    arrayOfInt172[10] = 1;

    arrayOfInt172[11] = 2;
    arrayOfInt[171] = arrayOfInt172;

    int[] arrayOfInt173 = new int[12];

    arrayOfInt173[0] = 1;

    arrayOfInt173[1] = 1;

    arrayOfInt173[2] = 1;

    arrayOfInt173[3] = 18;

    arrayOfInt173[4] = 22;

    arrayOfInt173[5] = 2;

    arrayOfInt173[9] = 1;

    arrayOfInt173[10] = 1;

    arrayOfInt173[11] = 2;
    arrayOfInt[172] = arrayOfInt173;

    int[] arrayOfInt174 = new int[12];

    arrayOfInt174[0] = 1;

    arrayOfInt174[1] = 1;

    arrayOfInt174[2] = 7;

    arrayOfInt174[3] = 12;

    arrayOfInt174[4] = 23;

    arrayOfInt174[6] = 2;

    arrayOfInt174[9] = 1;

    arrayOfInt174[10] = 1;

    arrayOfInt174[11] = 2;
    arrayOfInt[173] = arrayOfInt174;

    int[] arrayOfInt175 = new int[12];

    arrayOfInt175[0] = 1;

    arrayOfInt175[1] = 1;

    arrayOfInt175[2] = 1;

    arrayOfInt175[3] = 14;

    arrayOfInt175[4] = 24;

    arrayOfInt175[5] = 1;

    arrayOfInt175[6] = 1;

    arrayOfInt175[7] = 1;

    arrayOfInt175[9] = 1;

    arrayOfInt175[11] = 2;
    arrayOfInt[174] = arrayOfInt175;

    // Block (1,2), rows 175 to 199.
    int[] arrayOfInt176 = new int[12];

    arrayOfInt176[0] = 1;

    arrayOfInt176[1] = 2;

    arrayOfInt176[2] = 2;

    arrayOfInt176[3] = 19;

    arrayOfInt176[5] = 1;

    arrayOfInt176[6] = 1;

    arrayOfInt176[10] = 1;

    arrayOfInt176[11] = 2;
    arrayOfInt[175] = arrayOfInt176;

    int[] arrayOfInt177 = new int[12];

    arrayOfInt177[0] = 1;

    arrayOfInt177[1] = 2;

    arrayOfInt177[2] = 1;

    arrayOfInt177[3] = 24;

    arrayOfInt177[4] = 1;

    arrayOfInt177[5] = 2;

    arrayOfInt177[6] = 2;

    arrayOfInt177[9] = 1;

    arrayOfInt177[10] = 1;

    arrayOfInt177[11] = 2;
    arrayOfInt[176] = arrayOfInt177;

    int[] arrayOfInt178 = new int[12];

    arrayOfInt178[0] = 1;

    arrayOfInt178[1] = 2;

    arrayOfInt178[2] = 1;

    arrayOfInt178[3] = 15;

    arrayOfInt178[4] = 2;

    arrayOfInt178[5] = 1;

    arrayOfInt178[6] = 2;

    arrayOfInt178[8] = 1;

    arrayOfInt178[9] = 1;

    arrayOfInt178[10] = 1;

    arrayOfInt178[11] = 2;
    arrayOfInt[177] = arrayOfInt178;

    int[] arrayOfInt179 = new int[12];

    arrayOfInt179[0] = 1;

    arrayOfInt179[1] = 2;

    arrayOfInt179[2] = 1;

    arrayOfInt179[3] = 20;

    arrayOfInt179[4] = 3;

    arrayOfInt179[9] = 1;

    arrayOfInt179[10] = 1;

    arrayOfInt179[11] = 2;
    arrayOfInt[178] = arrayOfInt179;

    int[] arrayOfInt180 = new int[12];

    arrayOfInt180[0] = 1;

    arrayOfInt180[1] = 2;

    arrayOfInt180[2] = 5;

    arrayOfInt180[3] = 23;

    arrayOfInt180[4] = 4;

    arrayOfInt180[5] = 2;

    arrayOfInt180[6] = 1;

    arrayOfInt180[8] = 1;

    arrayOfInt180[9] = 1;

    arrayOfInt180[11] = 2;
    arrayOfInt[179] = arrayOfInt180;

    int[] arrayOfInt181 = new int[12];

    arrayOfInt181[0] = 1;

    arrayOfInt181[1] = 2;

    arrayOfInt181[2] = 1;

    arrayOfInt181[4] = 5;
    arrayOfInt[180] = arrayOfInt181;

    int[] arrayOfInt182 = new int[12];

    arrayOfInt182[0] = 1;

    arrayOfInt182[1] = 2;

    arrayOfInt182[2] = 1;

    arrayOfInt182[4] = 6;
    arrayOfInt[181] = arrayOfInt182;

    int[] arrayOfInt183 = new int[12];

    arrayOfInt183[0] = 1;

    arrayOfInt183[1] = 2;

    arrayOfInt183[2] = 1;

    arrayOfInt183[3] = 19;

    arrayOfInt183[4] = 7;

    arrayOfInt183[6] = 2;

    arrayOfInt183[7] = 1;

    arrayOfInt183[10] = 1;
    arrayOfInt[182] = arrayOfInt183;

    int[] arrayOfInt184 = new int[12];

    arrayOfInt184[0] = 1;

    arrayOfInt184[1] = 2;

    arrayOfInt184[2] = 2;

    arrayOfInt184[3] = 18;

    arrayOfInt184[4] = 8;

    arrayOfInt184[5] = 2;

    arrayOfInt184[6] = 1;

    arrayOfInt184[8] = 1;

    arrayOfInt184[9] = 1;

    arrayOfInt184[10] = 1;

    arrayOfInt184[11] = 2;
    arrayOfInt[183] = arrayOfInt184;

    int[] arrayOfInt185 = new int[12];

    arrayOfInt185[0] = 1;

    arrayOfInt185[1] = 2;

    arrayOfInt185[2] = 1;

    arrayOfInt185[3] = 14;

    arrayOfInt185[4] = 9;

    arrayOfInt185[5] = 1;

    arrayOfInt185[7] = 1;

    arrayOfInt185[9] = 1;

    arrayOfInt185[11] = 2;
    arrayOfInt[184] = arrayOfInt185;

    int[] arrayOfInt186 = new int[12];

    arrayOfInt186[0] = 1;

    arrayOfInt186[1] = 2;

    arrayOfInt186[2] = 1;

    arrayOfInt186[3] = 19;

    arrayOfInt186[4] = 10;

    arrayOfInt186[5] = 2;

    arrayOfInt186[6] = 2;

    arrayOfInt186[10] = 1;

    arrayOfInt186[11] = 2;
    arrayOfInt[185] = arrayOfInt186;

    int[] arrayOfInt187 = new int[12];

    arrayOfInt187[0] = 1;

    arrayOfInt187[1] = 2;

    arrayOfInt187[2] = 3;

    arrayOfInt187[3] = 20;

    arrayOfInt187[4] = 11;

    arrayOfInt187[9] = 1;

    arrayOfInt187[10] = 1;

    arrayOfInt187[11] = 2;
    arrayOfInt[186] = arrayOfInt187;

    int[] arrayOfInt188 = new int[12];

    arrayOfInt188[0] = 1;

    arrayOfInt188[1] = 2;

    arrayOfInt188[2] = 1;

    arrayOfInt188[3] = 17;

    arrayOfInt188[4] = 12;

    arrayOfInt188[5] = 2;

    arrayOfInt188[6] = 1;

    arrayOfInt188[9] = 1;

    arrayOfInt188[10] = 1;

    arrayOfInt188[11] = 2;
    arrayOfInt[187] = arrayOfInt188;

    int[] arrayOfInt189 = new int[12];

    arrayOfInt189[0] = 1;

    arrayOfInt189[1] = 2;

    arrayOfInt189[2] = 1;

    arrayOfInt189[3] = 15;

    arrayOfInt189[4] = 13;

    arrayOfInt189[5] = 3;

    arrayOfInt189[6] = 2;

    arrayOfInt189[7] = 1;

    arrayOfInt189[9] = 1;

    arrayOfInt189[10] = 1;

    arrayOfInt189[11] = 2;
    arrayOfInt[188] = arrayOfInt189;

    int[] arrayOfInt190 = new int[12];

    arrayOfInt190[0] = 1;

    arrayOfInt190[1] = 2;

    arrayOfInt190[2] = 1;

    arrayOfInt190[3] = 24;

    arrayOfInt190[4] = 14;

    arrayOfInt190[5] = 1;

    arrayOfInt190[6] = 2;

    arrayOfInt190[8] = 1;

    arrayOfInt190[9] = 1;

    arrayOfInt190[11] = 2;
    arrayOfInt[189] = arrayOfInt190;

    int[] arrayOfInt191 = new int[12];

    arrayOfInt191[0] = 1;

    arrayOfInt191[1] = 2;

    arrayOfInt191[2] = 1;

    arrayOfInt191[3] = 19;

    arrayOfInt191[4] = 15;

    arrayOfInt191[5] = 2;

    arrayOfInt191[6] = 2;

    arrayOfInt191[10] = 1;

    arrayOfInt191[11] = 2;
    arrayOfInt[190] = arrayOfInt191;

    int[] arrayOfInt192 = new int[12];

    arrayOfInt192[0] = 1;

    arrayOfInt192[1] = 2;

    arrayOfInt192[2] = 1;

    arrayOfInt192[3] = 17;

    arrayOfInt192[4] = 16;

    arrayOfInt192[9] = 1;

    arrayOfInt192[10] = 1;

    arrayOfInt192[11] = 2;
    arrayOfInt[191] = arrayOfInt192;

    int[] arrayOfInt193 = new int[12];

    arrayOfInt193[0] = 1;

    arrayOfInt193[1] = 2;

    arrayOfInt193[2] = 1;

    arrayOfInt193[3] = 15;

    arrayOfInt193[4] = 17;

    arrayOfInt193[5] = 1;

    arrayOfInt193[6] = 2;

    arrayOfInt193[9] = 1;

    arrayOfInt193[10] = 1;

    arrayOfInt193[11] = 2;
    arrayOfInt[192] = arrayOfInt193;

    int[] arrayOfInt194 = new int[12];

    arrayOfInt194[0] = 1;

    arrayOfInt194[1] = 2;

    arrayOfInt194[2] = 2;

    arrayOfInt194[3] = 20;

    arrayOfInt194[4] = 18;

    arrayOfInt194[5] = 2;

    arrayOfInt194[9] = 1;

    arrayOfInt194[10] = 1;

    arrayOfInt194[11] = 2;
    arrayOfInt[193] = arrayOfInt194;

    int[] arrayOfInt195 = new int[12];

    arrayOfInt195[0] = 1;

    arrayOfInt195[1] = 2;

    arrayOfInt195[2] = 1;

    arrayOfInt195[3] = 19;

    arrayOfInt195[4] = 19;

    arrayOfInt195[5] = 3;

    arrayOfInt195[6] = 2;

    arrayOfInt195[7] = 1;

    arrayOfInt195[8] = 1;

    arrayOfInt195[9] = 1;

    arrayOfInt195[11] = 2;
    arrayOfInt[194] = arrayOfInt195;

    int[] arrayOfInt196 = new int[12];

    arrayOfInt196[0] = 1;

    arrayOfInt196[1] = 2;

    arrayOfInt196[3] = 14;

    arrayOfInt196[4] = 20;

    arrayOfInt196[5] = 1;

    arrayOfInt196[10] = 1;

    arrayOfInt196[11] = 2;
    arrayOfInt[195] = arrayOfInt196;

    int[] arrayOfInt197 = new int[12];

    arrayOfInt197[0] = 1;

    arrayOfInt197[1] = 2;

    arrayOfInt197[2] = 1;

    arrayOfInt197[3] = 13;

    arrayOfInt197[4] = 21;

    arrayOfInt197[5] = 2;

    arrayOfInt197[6] = 2;

    arrayOfInt197[9] = 1;

    arrayOfInt197[10] = 1;

    arrayOfInt197[11] = 2;
    arrayOfInt[196] = arrayOfInt197;

    int[] arrayOfInt198 = new int[12];

    arrayOfInt198[0] = 1;

    arrayOfInt198[1] = 2;

    arrayOfInt198[2] = 1;

    arrayOfInt198[3] = 18;

    arrayOfInt198[4] = 22;

    arrayOfInt198[5] = 2;

    arrayOfInt198[9] = 1;

    arrayOfInt198[10] = 1;

    arrayOfInt198[11] = 2;
    arrayOfInt[197] = arrayOfInt198;

    int[] arrayOfInt199 = new int[12];

    arrayOfInt199[0] = 1;

    arrayOfInt199[1] = 2;

    arrayOfInt199[2] = 1;

    arrayOfInt199[3] = 12;

    arrayOfInt199[4] = 23;

    arrayOfInt199[6] = 1;

    arrayOfInt199[9] = 1;

    arrayOfInt199[10] = 1;

    arrayOfInt199[11] = 2;
    arrayOfInt[198] = arrayOfInt199;

    int[] arrayOfInt200 = new int[12];

    arrayOfInt200[0] = 1;

    arrayOfInt200[1] = 2;

    arrayOfInt200[2] = 7;

    arrayOfInt200[3] = 14;

    arrayOfInt200[4] = 24;

    arrayOfInt200[5] = 1;

    arrayOfInt200[6] = 2;

    arrayOfInt200[7] = 1;

    arrayOfInt200[9] = 1;

    arrayOfInt200[11] = 2;
    arrayOfInt[199] = arrayOfInt200;

    // Block (1,3), rows 200 to 224. This is the last block with slot 0 equal to 1.
    int[] arrayOfInt201 = new int[12];

    arrayOfInt201[0] = 1;

    arrayOfInt201[1] = 3;

    arrayOfInt201[2] = 1;
    arrayOfInt[200] = arrayOfInt201;

    int[] arrayOfInt202 = new int[12];

    arrayOfInt202[0] = 1;

    arrayOfInt202[1] = 3;

    arrayOfInt202[2] = 1;

    arrayOfInt202[4] = 1;
    arrayOfInt[201] = arrayOfInt202;

    int[] arrayOfInt203 = new int[12];

    arrayOfInt203[0] = 1;

    arrayOfInt203[1] = 3;

    arrayOfInt203[2] = 1;

    arrayOfInt203[4] = 2;
    arrayOfInt[202] = arrayOfInt203;

    int[] arrayOfInt204 = new int[12];

    arrayOfInt204[0] = 1;

    arrayOfInt204[1] = 3;

    arrayOfInt204[2] = 1;

    arrayOfInt204[4] = 3;
    arrayOfInt[203] = arrayOfInt204;

    int[] arrayOfInt205 = new int[12];

    arrayOfInt205[0] = 1;

    arrayOfInt205[1] = 3;

    arrayOfInt205[2] = 1;

    arrayOfInt205[4] = 4;
    arrayOfInt[204] = arrayOfInt205;

    int[] arrayOfInt206 = new int[12];

    arrayOfInt206[0] = 1;

    arrayOfInt206[1] = 3;

    arrayOfInt206[2] = 2;

    arrayOfInt206[3] = 20;

    arrayOfInt206[4] = 5;

    arrayOfInt206[5] = 2;

    arrayOfInt206[6] = 1;

    arrayOfInt206[10] = 1;

    arrayOfInt206[11] = 3;
    arrayOfInt[205] = arrayOfInt206;

    int[] arrayOfInt207 = new int[12];

    arrayOfInt207[0] = 1;

    arrayOfInt207[1] = 3;

    arrayOfInt207[2] = 1;

    arrayOfInt207[3] = 17;

    arrayOfInt207[4] = 6;

    arrayOfInt207[5] = 2;

    arrayOfInt207[9] = 1;

    arrayOfInt207[10] = 1;

    arrayOfInt207[11] = 3;
    arrayOfInt[206] = arrayOfInt207;

    int[] arrayOfInt208 = new int[12];

    arrayOfInt208[0] = 1;

    arrayOfInt208[1] = 3;

    arrayOfInt208[2] = 5;

    arrayOfInt208[3] = 21;

    arrayOfInt208[4] = 7;

    arrayOfInt208[5] = 1;

    arrayOfInt208[9] = 1;

    arrayOfInt208[10] = 1;

    arrayOfInt208[11] = 3;
    arrayOfInt[207] = arrayOfInt208;

    int[] arrayOfInt209 = new int[12];

    arrayOfInt209[0] = 1;

    arrayOfInt209[1] = 3;

    arrayOfInt209[2] = 1;

    arrayOfInt209[3] = 24;

    arrayOfInt209[4] = 8;

    arrayOfInt209[5] = 2;

    arrayOfInt209[6] = 1;

    arrayOfInt209[8] = 1;

    arrayOfInt209[9] = 1;

    arrayOfInt209[11] = 3;
    arrayOfInt[208] = arrayOfInt209;

    int[] arrayOfInt210 = new int[12];

    arrayOfInt210[0] = 1;

    arrayOfInt210[1] = 3;

    arrayOfInt210[2] = 1;

    arrayOfInt210[4] = 9;
    arrayOfInt[209] = arrayOfInt210;

    int[] arrayOfInt211 = new int[12];

    arrayOfInt211[0] = 1;

    arrayOfInt211[1] = 3;

    arrayOfInt211[2] = 1;

    arrayOfInt211[4] = 10;
    arrayOfInt[210] = arrayOfInt211;

    int[] arrayOfInt212 = new int[12];

    arrayOfInt212[0] = 1;

    arrayOfInt212[1] = 3;

    arrayOfInt212[2] = 1;

    arrayOfInt212[3] = 16;

    arrayOfInt212[4] = 11;

    arrayOfInt212[5] = 2;

    arrayOfInt212[8] = 1;

    arrayOfInt212[10] = 1;

    arrayOfInt212[11] = 3;
    arrayOfInt[211] = arrayOfInt212;

    int[] arrayOfInt213 = new int[12];

    arrayOfInt213[0] = 1;

    arrayOfInt213[1] = 3;

    arrayOfInt213[2] = 2;

    arrayOfInt213[3] = 25;

    arrayOfInt213[4] = 12;

    arrayOfInt213[5] = 2;

    arrayOfInt213[6] = 2;

    arrayOfInt213[9] = 1;

    arrayOfInt213[10] = 1;

    arrayOfInt213[11] = 3;
    arrayOfInt[212] = arrayOfInt213;

    int[] arrayOfInt214 = new int[12];

    arrayOfInt214[0] = 1;

    arrayOfInt214[1] = 3;

    arrayOfInt214[2] = 1;

    arrayOfInt214[3] = 19;

    arrayOfInt214[4] = 13;

    arrayOfInt214[6] = 2;

    arrayOfInt214[7] = 1;

    arrayOfInt214[9] = 1;

    arrayOfInt214[10] = 1;

    arrayOfInt214[11] = 3;
    arrayOfInt[213] = arrayOfInt214;

    int[] arrayOfInt215 = new int[12];

    arrayOfInt215[0] = 1;

    arrayOfInt215[1] = 3;

    arrayOfInt215[2] = 1;

    arrayOfInt215[3] = 19;

    arrayOfInt215[4] = 14;

    arrayOfInt215[6] = 2;

    arrayOfInt215[9] = 1;
    arrayOfInt[214] = arrayOfInt215;

    int[] arrayOfInt216 = new int[12];

    arrayOfInt216[0] = 1;

    arrayOfInt216[1] = 3;

    arrayOfInt216[4] = 15;

    arrayOfInt216[5] = 2;
    arrayOfInt[215] = arrayOfInt216;

    int[] arrayOfInt217 = new int[12];

    arrayOfInt217[0] = 1;

    arrayOfInt217[1] = 3;

    arrayOfInt217[2] = 3;

    arrayOfInt217[3] = 20;

    arrayOfInt217[4] = 16;

    arrayOfInt217[7] = 1;

    arrayOfInt217[10] = 1;

    arrayOfInt217[11] = 3;
    arrayOfInt[216] = arrayOfInt217;

    int[] arrayOfInt218 = new int[12];

    arrayOfInt218[0] = 1;

    arrayOfInt218[1] = 3;

    arrayOfInt218[2] = 1;

    arrayOfInt218[3] = 17;

    arrayOfInt218[4] = 17;

    arrayOfInt218[5] = 1;

    arrayOfInt218[6] = 1;

    arrayOfInt218[9] = 1;

    arrayOfInt218[10] = 1;

    arrayOfInt218[11] = 3;
    arrayOfInt[217] = arrayOfInt218;

    int[] arrayOfInt219 = new int[12];

    arrayOfInt219[0] = 1;

    arrayOfInt219[1] = 3;

    arrayOfInt219[2] = 1;

    arrayOfInt219[3] = 24;

    arrayOfInt219[4] = 18;

    arrayOfInt219[5] = 2;

    arrayOfInt219[6] = 2;

    arrayOfInt219[9] = 1;

    arrayOfInt219[10] = 1;

    arrayOfInt219[11] = 3;
    arrayOfInt[218] = arrayOfInt219;

    int[] arrayOfInt220 = new int[12];

    arrayOfInt220[0] = 1;

    arrayOfInt220[1] = 3;

    arrayOfInt220[2] = 7;

    arrayOfInt220[3] = 15;

    arrayOfInt220[4] = 19;

    arrayOfInt220[5] = 2;

    arrayOfInt220[6] = 2;

    arrayOfInt220[8] = 1;

    arrayOfInt220[9] = 1;

    arrayOfInt220[11] = 3;
    arrayOfInt[219] = arrayOfInt220;

    int[] arrayOfInt221 = new int[12];

    arrayOfInt221[0] = 1;

    arrayOfInt221[1] = 3;

    arrayOfInt221[2] = 1;

    arrayOfInt221[4] = 20;
    arrayOfInt[220] = arrayOfInt221;

    int[] arrayOfInt222 = new int[12];

    arrayOfInt222[0] = 1;

    arrayOfInt222[1] = 3;

    arrayOfInt222[2] = 1;

    arrayOfInt222[4] = 21;
    arrayOfInt[221] = arrayOfInt222;

    int[] arrayOfInt223 = new int[12];

    arrayOfInt223[0] = 1;

    arrayOfInt223[1] = 3;

    arrayOfInt223[3] = 19;

    arrayOfInt223[4] = 22;

    arrayOfInt223[5] = 2;

    arrayOfInt223[6] = 2;

    arrayOfInt223[10] = 1;

    arrayOfInt223[11] = 3;
    arrayOfInt[222] = arrayOfInt223;

    int[] arrayOfInt224 = new int[12];

    arrayOfInt224[0] = 1;

    arrayOfInt224[1] = 3;

    arrayOfInt224[2] = 1;

    arrayOfInt224[3] = 16;

    arrayOfInt224[4] = 23;

    arrayOfInt224[6] = 2;

    arrayOfInt224[9] = 1;

    arrayOfInt224[10] = 1;

    arrayOfInt224[11] = 3;
    arrayOfInt[223] = arrayOfInt224;

    int[] arrayOfInt225 = new int[12];

    arrayOfInt225[0] = 1;

    arrayOfInt225[1] = 3;

    arrayOfInt225[2] = 1;

    arrayOfInt225[3] = 25;

    arrayOfInt225[4] = 24;

    arrayOfInt225[5] = 1;

    arrayOfInt225[6] = 2;

    arrayOfInt225[7] = 1;

    arrayOfInt225[9] = 1;

    arrayOfInt225[11] = 3;
    arrayOfInt[224] = arrayOfInt225;

    // Block (2,0), rows 225 to 249. Slot 0 becomes 2 for the rest of the table. Slot 3 values here
    // go higher than in the earlier blocks, reaching 48.
    int[] arrayOfInt226 = new int[12];

    arrayOfInt226[0] = 2;

    arrayOfInt226[2] = 1;

    arrayOfInt226[3] = 33;

    arrayOfInt226[5] = 3;

    arrayOfInt226[6] = 3;

    arrayOfInt226[8] = 1;

    arrayOfInt226[10] = 1;

    arrayOfInt226[11] = 3;
    arrayOfInt[225] = arrayOfInt226;

    int[] arrayOfInt227 = new int[12];

    arrayOfInt227[0] = 2;

    arrayOfInt227[2] = 7;

    arrayOfInt227[3] = 38;

    arrayOfInt227[4] = 1;

    arrayOfInt227[5] = 2;

    arrayOfInt227[6] = 3;

    arrayOfInt227[9] = 1;

    arrayOfInt227[10] = 1;

    arrayOfInt227[11] = 3;
    arrayOfInt[226] = arrayOfInt227;

    int[] arrayOfInt228 = new int[12];

    arrayOfInt228[0] = 2;

    arrayOfInt228[2] = 2;

    arrayOfInt228[3] = 31;

    arrayOfInt228[4] = 2;

    arrayOfInt228[5] = 1;

    arrayOfInt228[6] = 3;

    arrayOfInt228[9] = 1;

    arrayOfInt228[10] = 1;

    arrayOfInt228[11] = 3;
    arrayOfInt[227] = arrayOfInt228;

    int[] arrayOfInt229 = new int[12];

    arrayOfInt229[0] = 2;

    arrayOfInt229[2] = 5;

    arrayOfInt229[3] = 32;

    arrayOfInt229[4] = 3;

    arrayOfInt229[5] = 4;

    arrayOfInt229[6] = 3;

    arrayOfInt229[9] = 1;

    arrayOfInt229[11] = 3;
    arrayOfInt[228] = arrayOfInt229;

    int[] arrayOfInt230 = new int[12];

    arrayOfInt230[0] = 2;

    arrayOfInt230[2] = 1;

    arrayOfInt230[4] = 4;
    arrayOfInt[229] = arrayOfInt230;

    int[] arrayOfInt231 = new int[12];

    arrayOfInt231[0] = 2;

    arrayOfInt231[2] = 6;

    arrayOfInt231[3] = 46;

    arrayOfInt231[4] = 5;

    arrayOfInt231[5] = 3;

    arrayOfInt231[6] = 3;

    arrayOfInt231[7] = 1;

    arrayOfInt231[10] = 1;

    arrayOfInt231[11] = 3;
    arrayOfInt[230] = arrayOfInt231;

    int[] arrayOfInt232 = new int[12];

    arrayOfInt232[0] = 2;

    arrayOfInt232[2] = 2;

    arrayOfInt232[3] = 48;

    arrayOfInt232[4] = 6;

    arrayOfInt232[5] = 1;

    arrayOfInt232[8] = 1;

    arrayOfInt232[9] = 1;

    arrayOfInt232[10] = 1;

    arrayOfInt232[11] = 3;
    arrayOfInt[231] = arrayOfInt232;

    int[] arrayOfInt233 = new int[12];

    arrayOfInt233[0] = 2;

    arrayOfInt233[2] = 1;

    arrayOfInt233[3] = 36;

    arrayOfInt233[4] = 7;

    arrayOfInt233[5] = 2;

    arrayOfInt233[6] = 3;

    arrayOfInt233[9] = 1;

    arrayOfInt233[10] = 1;

    arrayOfInt233[11] = 3;
    arrayOfInt[232] = arrayOfInt233;

    int[] arrayOfInt234 = new int[12];

    arrayOfInt234[0] = 2;

    arrayOfInt234[2] = 1;

    arrayOfInt234[3] = 41;

    arrayOfInt234[4] = 8;

    arrayOfInt234[5] = 3;

    arrayOfInt234[9] = 1;

    arrayOfInt234[11] = 3;
    arrayOfInt[233] = arrayOfInt234;

    int[] arrayOfInt235 = new int[12];

    arrayOfInt235[0] = 2;

    arrayOfInt235[2] = 1;

    arrayOfInt235[4] = 9;
    arrayOfInt[234] = arrayOfInt235;

    int[] arrayOfInt236 = new int[12];

    arrayOfInt236[0] = 2;

    arrayOfInt236[2] = 1;

    arrayOfInt236[3] = 31;

    arrayOfInt236[4] = 10;

    arrayOfInt236[5] = 2;

    arrayOfInt236[6] = 3;

    arrayOfInt236[10] = 1;

    arrayOfInt236[11] = 3;
    arrayOfInt[235] = arrayOfInt236;

    int[] arrayOfInt237 = new int[12];

    arrayOfInt237[0] = 2;

    arrayOfInt237[2] = 1;

    arrayOfInt237[3] = 44;

    arrayOfInt237[4] = 11;

    arrayOfInt237[5] = 2;

    arrayOfInt237[7] = 1;

    arrayOfInt237[8] = 1;

    arrayOfInt237[9] = 1;

    arrayOfInt237[11] = 3;
    arrayOfInt[236] = arrayOfInt237;

    int[] arrayOfInt238 = new int[12];

    arrayOfInt238[0] = 2;

    arrayOfInt238[2] = 3;

    arrayOfInt238[3] = 30;

    arrayOfInt238[4] = 12;

    arrayOfInt238[5] = 3;

    arrayOfInt238[10] = 1;

    arrayOfInt238[11] = 3;
    arrayOfInt[237] = arrayOfInt238;

    int[] arrayOfInt239 = new int[12];

    arrayOfInt239[0] = 2;

    arrayOfInt239[2] = 1;

    arrayOfInt239[3] = 40;

    arrayOfInt239[4] = 13;

    arrayOfInt239[5] = 1;

    arrayOfInt239[6] = 3;

    arrayOfInt239[8] = 1;

    arrayOfInt239[9] = 1;

    arrayOfInt239[11] = 3;
    arrayOfInt[238] = arrayOfInt239;

    int[] arrayOfInt240 = new int[12];

    arrayOfInt240[0] = 2;

    arrayOfInt240[2] = 1;

    arrayOfInt240[4] = 14;
    arrayOfInt[239] = arrayOfInt240;

    int[] arrayOfInt241 = new int[12];

    arrayOfInt241[0] = 2;

    arrayOfInt241[2] = 1;

    arrayOfInt241[3] = 32;

    arrayOfInt241[4] = 15;

    arrayOfInt241[5] = 2;

    arrayOfInt241[10] = 1;

    arrayOfInt241[11] = 3;
    arrayOfInt[240] = arrayOfInt241;

    int[] arrayOfInt242 = new int[12];

    arrayOfInt242[0] = 2;

    arrayOfInt242[2] = 1;

    arrayOfInt242[3] = 46;

    arrayOfInt242[4] = 16;

    arrayOfInt242[5] = 1;

    arrayOfInt242[6] = 3;

    arrayOfInt242[7] = 1;

    arrayOfInt242[9] = 1;

    arrayOfInt242[10] = 1;

    arrayOfInt242[11] = 3;
    arrayOfInt[241] = arrayOfInt242;

    int[] arrayOfInt243 = new int[12];

    arrayOfInt243[0] = 2;

    arrayOfInt243[2] = 2;

    arrayOfInt243[3] = 35;

    arrayOfInt243[4] = 17;

    arrayOfInt243[5] = 3;

    arrayOfInt243[8] = 1;

    arrayOfInt243[9] = 1;

    arrayOfInt243[10] = 1;

    arrayOfInt243[11] = 3;
    arrayOfInt[242] = arrayOfInt243;

    int[] arrayOfInt244 = new int[12];

    arrayOfInt244[0] = 2;

    arrayOfInt244[2] = 6;

    arrayOfInt244[3] = 44;

    arrayOfInt244[4] = 18;

    arrayOfInt244[7] = 1;

    arrayOfInt244[9] = 1;

    arrayOfInt244[10] = 1;

    arrayOfInt244[11] = 3;
    arrayOfInt[243] = arrayOfInt244;

    int[] arrayOfInt245 = new int[12];

    arrayOfInt245[0] = 2;

    arrayOfInt245[2] = 1;

    arrayOfInt245[3] = 33;

    arrayOfInt245[4] = 19;

    arrayOfInt245[5] = 1;

    arrayOfInt245[9] = 1;

    arrayOfInt245[11] = 3;
    arrayOfInt[244] = arrayOfInt245;

    int[] arrayOfInt246 = new int[12];

    arrayOfInt246[0] = 2;

    arrayOfInt246[2] = 1;

    arrayOfInt246[4] = 20;
    arrayOfInt[245] = arrayOfInt246;

    int[] arrayOfInt247 = new int[12];

    arrayOfInt247[0] = 2;

    arrayOfInt247[2] = 1;

    arrayOfInt247[3] = 30;

    arrayOfInt247[4] = 21;

    arrayOfInt247[5] = 2;

    arrayOfInt247[10] = 1;

    arrayOfInt247[11] = 3;
    arrayOfInt[246] = arrayOfInt247;

    int[] arrayOfInt248 = new int[12];

    arrayOfInt248[0] = 2;

    arrayOfInt248[2] = 6;

    arrayOfInt248[3] = 44;

    arrayOfInt248[4] = 22;

    arrayOfInt248[5] = 1;

    arrayOfInt248[7] = 1;

    arrayOfInt248[9] = 1;

    arrayOfInt248[10] = 1;

    arrayOfInt248[11] = 3;
    arrayOfInt[247] = arrayOfInt248;

    int[] arrayOfInt249 = new int[12];

    arrayOfInt249[0] = 2;

    arrayOfInt249[2] = 1;

    arrayOfInt249[3] = 32;

    arrayOfInt249[4] = 23;

    arrayOfInt249[5] = 2;

    arrayOfInt249[9] = 1;

    arrayOfInt249[10] = 1;

    arrayOfInt249[11] = 3;
    arrayOfInt[248] = arrayOfInt249;

    int[] arrayOfInt250 = new int[12];

    arrayOfInt250[0] = 2;

    arrayOfInt250[3] = 34;

    arrayOfInt250[4] = 24;

    arrayOfInt250[9] = 1;

    arrayOfInt250[11] = 3;
    arrayOfInt[249] = arrayOfInt250;

    // Block (2,1), rows 250 to 274.
    int[] arrayOfInt251 = new int[12];

    arrayOfInt251[0] = 2;

    arrayOfInt251[1] = 1;

    arrayOfInt251[2] = 1;
    arrayOfInt[250] = arrayOfInt251;

    int[] arrayOfInt252 = new int[12];

    arrayOfInt252[0] = 2;

    arrayOfInt252[1] = 1;

    arrayOfInt252[2] = 1;

    arrayOfInt252[4] = 1;
    arrayOfInt[251] = arrayOfInt252;

    int[] arrayOfInt253 = new int[12];

    arrayOfInt253[0] = 2;

    arrayOfInt253[1] = 1;

    arrayOfInt253[2] = 1;

    arrayOfInt253[4] = 2;
    arrayOfInt[252] = arrayOfInt253;

    int[] arrayOfInt254 = new int[12];

    arrayOfInt254[0] = 2;

    arrayOfInt254[1] = 1;

    arrayOfInt254[2] = 1;

    arrayOfInt254[4] = 3;
    arrayOfInt[253] = arrayOfInt254;

    int[] arrayOfInt255 = new int[12];

    arrayOfInt255[0] = 2;

    arrayOfInt255[1] = 1;

    arrayOfInt255[2] = 1;

    arrayOfInt255[4] = 4;
    arrayOfInt[254] = arrayOfInt255;

    int[] arrayOfInt256 = new int[12];

    arrayOfInt256[0] = 2;

    arrayOfInt256[1] = 1;

    arrayOfInt256[2] = 1;

    arrayOfInt256[4] = 5;
    arrayOfInt[255] = arrayOfInt256;

    int[] arrayOfInt257 = new int[12];

    arrayOfInt257[0] = 2;

    arrayOfInt257[1] = 1;

    arrayOfInt257[2] = 1;

    arrayOfInt257[4] = 6;
    arrayOfInt[256] = arrayOfInt257;

    int[] arrayOfInt258 = new int[12];

    arrayOfInt258[0] = 2;

    arrayOfInt258[1] = 1;

    arrayOfInt258[2] = 1;

    arrayOfInt258[4] = 7;
    arrayOfInt[257] = arrayOfInt258;

    int[] arrayOfInt259 = new int[12];

    arrayOfInt259[0] = 2;

    arrayOfInt259[1] = 1;

    arrayOfInt259[2] = 5;

    arrayOfInt259[3] = 33;

    arrayOfInt259[4] = 8;

    arrayOfInt259[6] = 1;

    arrayOfInt259[10] = 1;

    arrayOfInt259[11] = 4;
    arrayOfInt[258] = arrayOfInt259;

    int[] arrayOfInt260 = new int[12];

    arrayOfInt260[0] = 2;

    arrayOfInt260[1] = 1;

    arrayOfInt260[2] = 1;

    arrayOfInt260[3] = 48;

    arrayOfInt260[4] = 9;

    arrayOfInt260[5] = 2;

    arrayOfInt260[8] = 1;

    arrayOfInt260[9] = 1;

    arrayOfInt260[11] = 4;
    arrayOfInt[259] = arrayOfInt260;

    int[] arrayOfInt261 = new int[12];

    arrayOfInt261[0] = 2;

    arrayOfInt261[1] = 1;

    arrayOfInt261[2] = 7;

    arrayOfInt261[3] = 30;

    arrayOfInt261[4] = 10;

    arrayOfInt261[5] = 3;

    arrayOfInt261[8] = 1;

    arrayOfInt261[10] = 1;

    arrayOfInt261[11] = 4;
    arrayOfInt[260] = arrayOfInt261;

    int[] arrayOfInt262 = new int[12];

    arrayOfInt262[0] = 2;

    arrayOfInt262[1] = 1;

    arrayOfInt262[2] = 1;

    arrayOfInt262[3] = 47;

    arrayOfInt262[4] = 11;

    arrayOfInt262[5] = 2;

    arrayOfInt262[9] = 1;

    arrayOfInt262[10] = 1;

    arrayOfInt262[11] = 4;
    arrayOfInt[261] = arrayOfInt262;

    int[] arrayOfInt263 = new int[12];

    arrayOfInt263[0] = 2;

    arrayOfInt263[1] = 1;

    arrayOfInt263[2] = 1;

    arrayOfInt263[3] = 39;

    arrayOfInt263[4] = 12;

    arrayOfInt263[5] = 2;

    arrayOfInt263[9] = 1;

    arrayOfInt263[10] = 1;

    arrayOfInt263[11] = 4;
    arrayOfInt[262] = arrayOfInt263;

    int[] arrayOfInt264 = new int[12];

    arrayOfInt264[0] = 2;

    arrayOfInt264[1] = 1;

    arrayOfInt264[2] = 6;

    arrayOfInt264[3] = 40;

    arrayOfInt264[4] = 13;

    arrayOfInt264[5] = 1;

    arrayOfInt264[9] = 1;

    arrayOfInt264[10] = 1;

    arrayOfInt264[11] = 4;
    arrayOfInt[263] = arrayOfInt264;

    int[] arrayOfInt265 = new int[12];

    arrayOfInt265[0] = 2;

    arrayOfInt265[1] = 1;

    arrayOfInt265[2] = 2;

    arrayOfInt265[3] = 39;

    arrayOfInt265[4] = 14;

    arrayOfInt265[5] = 2;

    arrayOfInt265[6] = 3;

    arrayOfInt265[7] = 1;

    arrayOfInt265[9] = 1;

    arrayOfInt265[11] = 4;
    arrayOfInt[264] = arrayOfInt265;

    int[] arrayOfInt266 = new int[12];

    arrayOfInt266[0] = 2;

    arrayOfInt266[1] = 1;

    arrayOfInt266[2] = 1;

    arrayOfInt266[3] = 46;

    arrayOfInt266[4] = 15;

    arrayOfInt266[5] = 2;

    arrayOfInt266[6] = 3;

    arrayOfInt266[7] = 1;

    arrayOfInt266[10] = 1;

    arrayOfInt266[11] = 4;
    arrayOfInt[265] = arrayOfInt266;

    int[] arrayOfInt267 = new int[12];

    arrayOfInt267[0] = 2;

    arrayOfInt267[1] = 1;

    arrayOfInt267[2] = 1;

    arrayOfInt267[3] = 48;

    arrayOfInt267[4] = 16;

    arrayOfInt267[5] = 2;

    arrayOfInt267[9] = 1;

    arrayOfInt267[10] = 1;

    arrayOfInt267[11] = 4;
    arrayOfInt[266] = arrayOfInt267;

    int[] arrayOfInt268 = new int[12];

    arrayOfInt268[0] = 2;

    arrayOfInt268[1] = 1;

    arrayOfInt268[2] = 1;

    arrayOfInt268[3] = 42;

    arrayOfInt268[4] = 17;

    arrayOfInt268[5] = 3;

    arrayOfInt268[6] = 3;

    arrayOfInt268[8] = 1;

    arrayOfInt268[9] = 1;

    arrayOfInt268[11] = 4;
    arrayOfInt[267] = arrayOfInt268;

    int[] arrayOfInt269 = new int[12];

    arrayOfInt269[0] = 2;

    arrayOfInt269[1] = 1;

    arrayOfInt269[2] = 1;

    arrayOfInt269[4] = 18;
    arrayOfInt[268] = arrayOfInt269;

    int[] arrayOfInt270 = new int[12];

    arrayOfInt270[0] = 2;

    arrayOfInt270[1] = 1;

    arrayOfInt270[2] = 1;

    arrayOfInt270[4] = 19;
    arrayOfInt[269] = arrayOfInt270;

    int[] arrayOfInt271 = new int[12];

    arrayOfInt271[0] = 2;

    arrayOfInt271[1] = 1;

    arrayOfInt271[2] = 1;

    arrayOfInt271[4] = 20;
    arrayOfInt[270] = arrayOfInt271;

    int[] arrayOfInt272 = new int[12];

    arrayOfInt272[0] = 2;

    arrayOfInt272[1] = 1;

    arrayOfInt272[2] = 1;

    arrayOfInt272[4] = 21;
    arrayOfInt[271] = arrayOfInt272;

    int[] arrayOfInt273 = new int[12];

    arrayOfInt273[0] = 2;

    arrayOfInt273[1] = 1;

    arrayOfInt273[2] = 2;

    arrayOfInt273[3] = 39;

    arrayOfInt273[4] = 22;

    arrayOfInt273[5] = 3;

    arrayOfInt273[7] = 1;

    arrayOfInt273[10] = 1;

    arrayOfInt273[11] = 4;
    arrayOfInt[272] = arrayOfInt273;

    int[] arrayOfInt274 = new int[12];

    arrayOfInt274[0] = 2;

    arrayOfInt274[1] = 1;

    arrayOfInt274[2] = 1;

    arrayOfInt274[3] = 48;

    arrayOfInt274[4] = 23;

    arrayOfInt274[5] = 2;

    arrayOfInt274[6] = 3;

    arrayOfInt274[9] = 1;

    arrayOfInt274[10] = 1;

    arrayOfInt274[11] = 4;
    arrayOfInt[273] = arrayOfInt274;

    int[] arrayOfInt275 = new int[12];

    arrayOfInt275[0] = 2;

    arrayOfInt275[1] = 1;

    arrayOfInt275[3] = 33;

    arrayOfInt275[4] = 24;

    arrayOfInt275[5] = 2;

    arrayOfInt275[9] = 1;

    arrayOfInt275[11] = 4;
    arrayOfInt[274] = arrayOfInt275;

    // Block (2,2), rows 275 to 299.
    int[] arrayOfInt276 = new int[12];

    arrayOfInt276[0] = 2;

    arrayOfInt276[1] = 2;

    arrayOfInt276[2] = 1;
    arrayOfInt[275] = arrayOfInt276;

    int[] arrayOfInt277 = new int[12];

    arrayOfInt277[0] = 2;

    arrayOfInt277[1] = 2;

    arrayOfInt277[2] = 1;

    arrayOfInt277[4] = 1;
    arrayOfInt[276] = arrayOfInt277;

    int[] arrayOfInt278 = new int[12];

    arrayOfInt278[0] = 2;

    arrayOfInt278[1] = 2;

    arrayOfInt278[2] = 1;

    arrayOfInt278[4] = 2;
    arrayOfInt[277] = arrayOfInt278;

    int[] arrayOfInt279 = new int[12];

    arrayOfInt279[0] = 2;

    arrayOfInt279[1] = 2;

    arrayOfInt279[2] = 5;

    arrayOfInt279[3] = 31;

    arrayOfInt279[4] = 3;

    arrayOfInt279[5] = 2;

    arrayOfInt279[10] = 1;

    arrayOfInt279[11] = 5;
    arrayOfInt[278] = arrayOfInt279;

    int[] arrayOfInt280 = new int[12];

    arrayOfInt280[0] = 2;

    arrayOfInt280[1] = 2;

    arrayOfInt280[2] = 7;

    arrayOfInt280[3] = 43;

    arrayOfInt280[4] = 4;

    arrayOfInt280[5] = 2;

    arrayOfInt280[8] = 1;

    arrayOfInt280[9] = 1;

    arrayOfInt280[11] = 5;
    arrayOfInt[279] = arrayOfInt280;

    int[] arrayOfInt281 = new int[12];

    arrayOfInt281[0] = 2;

    arrayOfInt281[1] = 2;

    arrayOfInt281[2] = 1;

    arrayOfInt281[4] = 5;

    arrayOfInt281[10] = 1;
    arrayOfInt[280] = arrayOfInt281;

    int[] arrayOfInt282 = new int[12];

    arrayOfInt282[0] = 2;

    arrayOfInt282[1] = 2;

    arrayOfInt282[2] = 1;

    arrayOfInt282[4] = 6;

    arrayOfInt282[10] = 1;
    arrayOfInt[281] = arrayOfInt282;

    int[] arrayOfInt283 = new int[12];

    arrayOfInt283[0] = 2;

    arrayOfInt283[1] = 2;

    arrayOfInt283[2] = 2;

    arrayOfInt283[3] = 30;

    arrayOfInt283[4] = 7;

    arrayOfInt283[5] = 2;

    arrayOfInt283[8] = 1;

    arrayOfInt283[10] = 1;

    arrayOfInt283[11] = 5;
    arrayOfInt[282] = arrayOfInt283;

    int[] arrayOfInt284 = new int[12];

    arrayOfInt284[0] = 2;

    arrayOfInt284[1] = 2;

    arrayOfInt284[2] = 1;

    arrayOfInt284[3] = 36;

    arrayOfInt284[4] = 8;

    arrayOfInt284[5] = 3;

    arrayOfInt284[6] = 3;

    arrayOfInt284[9] = 1;

    arrayOfInt284[10] = 1;

    arrayOfInt284[11] = 5;
    arrayOfInt[283] = arrayOfInt284;

    int[] arrayOfInt285 = new int[12];

    arrayOfInt285[0] = 2;

    arrayOfInt285[1] = 2;

    arrayOfInt285[2] = 6;

    arrayOfInt285[3] = 44;

    arrayOfInt285[4] = 9;

    arrayOfInt285[5] = 3;

    arrayOfInt285[7] = 1;

    arrayOfInt285[9] = 1;

    arrayOfInt285[11] = 5;
    arrayOfInt[284] = arrayOfInt285;

    int[] arrayOfInt286 = new int[12];

    arrayOfInt286[0] = 2;

    arrayOfInt286[1] = 2;

    arrayOfInt286[2] = 1;

    arrayOfInt286[4] = 10;

    arrayOfInt286[10] = 1;
    arrayOfInt[285] = arrayOfInt286;

    int[] arrayOfInt287 = new int[12];

    arrayOfInt287[0] = 2;

    arrayOfInt287[1] = 2;

    arrayOfInt287[2] = 1;

    arrayOfInt287[3] = 32;

    arrayOfInt287[4] = 11;

    arrayOfInt287[5] = 3;

    arrayOfInt287[6] = 3;

    arrayOfInt287[10] = 1;

    arrayOfInt287[11] = 5;
    arrayOfInt[286] = arrayOfInt287;

    int[] arrayOfInt288 = new int[12];

    arrayOfInt288[0] = 2;

    arrayOfInt288[1] = 2;

    arrayOfInt288[2] = 1;

    arrayOfInt288[3] = 46;

    arrayOfInt288[4] = 12;

    arrayOfInt288[5] = 2;

    arrayOfInt288[7] = 1;

    arrayOfInt288[9] = 1;

    arrayOfInt288[10] = 1;

    arrayOfInt288[11] = 5;
    arrayOfInt[287] = arrayOfInt288;

    int[] arrayOfInt289 = new int[12];

    arrayOfInt289[0] = 2;

    arrayOfInt289[1] = 2;

    arrayOfInt289[2] = 1;

    arrayOfInt289[3] = 48;

    arrayOfInt289[4] = 13;

    arrayOfInt289[5] = 1;

    arrayOfInt289[8] = 1;

    arrayOfInt289[9] = 1;

    arrayOfInt289[10] = 1;

    arrayOfInt289[11] = 5;
    arrayOfInt[288] = arrayOfInt289;

    int[] arrayOfInt290 = new int[12];

    arrayOfInt290[0] = 2;

    arrayOfInt290[1] = 2;

    arrayOfInt290[2] = 1;

    arrayOfInt290[3] = 33;

    arrayOfInt290[4] = 14;

    arrayOfInt290[5] = 3;

    arrayOfInt290[9] = 1;

    arrayOfInt290[11] = 5;
    arrayOfInt[289] = arrayOfInt290;

    int[] arrayOfInt291 = new int[12];

    arrayOfInt291[0] = 2;

    arrayOfInt291[1] = 2;

    arrayOfInt291[2] = 1;

    arrayOfInt291[3] = 31;

    arrayOfInt291[4] = 15;

    arrayOfInt291[5] = 3;

    arrayOfInt291[6] = 3;

    arrayOfInt291[8] = 1;

    arrayOfInt291[10] = 1;

    arrayOfInt291[11] = 5;
    arrayOfInt[290] = arrayOfInt291;

    int[] arrayOfInt292 = new int[12];

    arrayOfInt292[0] = 2;

    arrayOfInt292[1] = 2;

    arrayOfInt292[2] = 3;

    arrayOfInt292[3] = 43;

    arrayOfInt292[4] = 16;

    arrayOfInt292[5] = 1;

    arrayOfInt292[9] = 1;

    arrayOfInt292[11] = 5;
    arrayOfInt[291] = arrayOfInt292;

    int[] arrayOfInt293 = new int[12];

    arrayOfInt293[0] = 2;

    arrayOfInt293[1] = 2;

    arrayOfInt293[2] = 1;

    arrayOfInt293[3] = 33;

    arrayOfInt293[4] = 17;

    arrayOfInt293[5] = 3;

    arrayOfInt293[6] = 3;

    arrayOfInt293[10] = 1;

    arrayOfInt293[11] = 5;
    arrayOfInt[292] = arrayOfInt293;

    int[] arrayOfInt294 = new int[12];

    arrayOfInt294[0] = 2;

    arrayOfInt294[1] = 2;

    arrayOfInt294[2] = 2;

    arrayOfInt294[3] = 44;

    arrayOfInt294[4] = 18;

    arrayOfInt294[5] = 2;

    arrayOfInt294[7] = 1;

    arrayOfInt294[8] = 1;

    arrayOfInt294[9] = 1;

    arrayOfInt294[10] = 1;

    arrayOfInt294[11] = 5;
    arrayOfInt[293] = arrayOfInt294;

    int[] arrayOfInt295 = new int[12];

    arrayOfInt295[0] = 2;

    arrayOfInt295[1] = 2;

    arrayOfInt295[2] = 1;

    arrayOfInt295[3] = 43;

    arrayOfInt295[4] = 19;

    arrayOfInt295[5] = 2;

    arrayOfInt295[6] = 3;

    arrayOfInt295[9] = 1;

    arrayOfInt295[11] = 5;
    arrayOfInt[294] = arrayOfInt295;

    int[] arrayOfInt296 = new int[12];

    arrayOfInt296[0] = 2;

    arrayOfInt296[1] = 2;

    arrayOfInt296[2] = 2;

    arrayOfInt296[3] = 44;

    arrayOfInt296[4] = 20;

    arrayOfInt296[6] = 3;

    arrayOfInt296[7] = 1;

    arrayOfInt296[10] = 1;

    arrayOfInt296[11] = 5;
    arrayOfInt[295] = arrayOfInt296;

    int[] arrayOfInt297 = new int[12];

    arrayOfInt297[0] = 2;

    arrayOfInt297[1] = 2;

    arrayOfInt297[2] = 1;

    arrayOfInt297[3] = 34;

    arrayOfInt297[4] = 21;

    arrayOfInt297[5] = 3;

    arrayOfInt297[9] = 1;

    arrayOfInt297[10] = 1;

    arrayOfInt297[11] = 5;
    arrayOfInt[296] = arrayOfInt297;

    int[] arrayOfInt298 = new int[12];

    arrayOfInt298[0] = 2;

    arrayOfInt298[1] = 2;

    arrayOfInt298[2] = 1;

    arrayOfInt298[3] = 47;

    arrayOfInt298[4] = 22;

    arrayOfInt298[6] = 3;

    arrayOfInt298[9] = 1;

    arrayOfInt298[10] = 1;

    arrayOfInt298[11] = 5;
    arrayOfInt[297] = arrayOfInt298;

    int[] arrayOfInt299 = new int[12];

    arrayOfInt299[0] = 2;

    arrayOfInt299[1] = 2;

    arrayOfInt299[2] = 6;

    arrayOfInt299[3] = 46;

    arrayOfInt299[4] = 23;

    arrayOfInt299[5] = 3;

    arrayOfInt299[7] = 1;

    arrayOfInt299[9] = 1;

    arrayOfInt299[10] = 1;

    arrayOfInt299[11] = 5;
    arrayOfInt[298] = arrayOfInt299;

    int[] arrayOfInt300 = new int[12];

    arrayOfInt300[0] = 2;

    arrayOfInt300[1] = 2;

    arrayOfInt300[3] = 43;

    arrayOfInt300[4] = 24;

    arrayOfInt300[5] = 2;

    arrayOfInt300[6] = 3;

    arrayOfInt300[9] = 1;

    arrayOfInt300[11] = 5;
    arrayOfInt[299] = arrayOfInt300;

    // Block (2,3), rows 300 to 324.
    int[] arrayOfInt301 = new int[12];

    arrayOfInt301[0] = 2;

    arrayOfInt301[1] = 3;

    arrayOfInt301[2] = 1;
    arrayOfInt[300] = arrayOfInt301;

    int[] arrayOfInt302 = new int[12];

    arrayOfInt302[0] = 2;

    arrayOfInt302[1] = 3;

    arrayOfInt302[2] = 1;

    arrayOfInt302[4] = 1;
    arrayOfInt[301] = arrayOfInt302;

    int[] arrayOfInt303 = new int[12];

    arrayOfInt303[0] = 2;

    arrayOfInt303[1] = 3;

    arrayOfInt303[2] = 1;

    arrayOfInt303[4] = 2;
    arrayOfInt[302] = arrayOfInt303;

    int[] arrayOfInt304 = new int[12];

    arrayOfInt304[0] = 2;

    arrayOfInt304[1] = 3;

    arrayOfInt304[2] = 1;

    arrayOfInt304[4] = 3;
    arrayOfInt[303] = arrayOfInt304;

    int[] arrayOfInt305 = new int[12];

    arrayOfInt305[0] = 2;

    arrayOfInt305[1] = 3;

    arrayOfInt305[2] = 1;

    arrayOfInt305[4] = 4;

    arrayOfInt305[5] = 1;
    arrayOfInt[304] = arrayOfInt305;

    int[] arrayOfInt306 = new int[12];

    arrayOfInt306[0] = 2;

    arrayOfInt306[1] = 3;

    arrayOfInt306[2] = 2;

    arrayOfInt306[3] = 33;

    arrayOfInt306[4] = 5;

    arrayOfInt306[5] = 4;

    arrayOfInt306[6] = 3;

    arrayOfInt306[10] = 1;

    arrayOfInt306[11] = 5;
    arrayOfInt[305] = arrayOfInt306;

    int[] arrayOfInt307 = new int[12];

    arrayOfInt307[0] = 2;

    arrayOfInt307[1] = 3;

    arrayOfInt307[2] = 1;

    arrayOfInt307[3] = 47;

    arrayOfInt307[4] = 6;

    arrayOfInt307[5] = 2;

    arrayOfInt307[8] = 1;

    arrayOfInt307[9] = 1;

    arrayOfInt307[10] = 1;

    arrayOfInt307[11] = 5;
    arrayOfInt[306] = arrayOfInt307;

    int[] arrayOfInt308 = new int[12];

    arrayOfInt308[0] = 2;

    arrayOfInt308[1] = 3;

    arrayOfInt308[2] = 2;

    arrayOfInt308[3] = 48;

    arrayOfInt308[4] = 7;

    arrayOfInt308[6] = 3;

    arrayOfInt308[9] = 1;

    arrayOfInt308[10] = 1;

    arrayOfInt308[11] = 5;
    arrayOfInt[307] = arrayOfInt308;

    int[] arrayOfInt309 = new int[12];

    arrayOfInt309[0] = 2;

    arrayOfInt309[1] = 3;

    arrayOfInt309[2] = 1;

    arrayOfInt309[3] = 48;

    arrayOfInt309[4] = 8;

    arrayOfInt309[5] = 1;

    arrayOfInt309[6] = 3;

    arrayOfInt309[9] = 1;

    arrayOfInt309[10] = 1;

    arrayOfInt309[11] = 5;
    arrayOfInt[308] = arrayOfInt309;

    int[] arrayOfInt310 = new int[12];

    arrayOfInt310[0] = 2;

    arrayOfInt310[1] = 3;

    arrayOfInt310[2] = 5;

    arrayOfInt310[3] = 41;

    arrayOfInt310[4] = 9;

    arrayOfInt310[5] = 2;

    arrayOfInt310[9] = 1;

    arrayOfInt310[11] = 5;
    arrayOfInt[309] = arrayOfInt310;

    int[] arrayOfInt311 = new int[12];

    arrayOfInt311[0] = 2;

    arrayOfInt311[1] = 3;

    arrayOfInt311[2] = 1;

    arrayOfInt311[4] = 10;

    arrayOfInt311[10] = 1;
    arrayOfInt[310] = arrayOfInt311;

    int[] arrayOfInt312 = new int[12];

    arrayOfInt312[0] = 2;

    arrayOfInt312[1] = 3;

    arrayOfInt312[2] = 7;

    arrayOfInt312[3] = 35;

    arrayOfInt312[4] = 11;

    arrayOfInt312[5] = 3;

    arrayOfInt312[7] = 1;

    arrayOfInt312[8] = 1;

    arrayOfInt312[10] = 1;

    arrayOfInt312[11] = 5;
    arrayOfInt[311] = arrayOfInt312;

    int[] arrayOfInt313 = new int[12];

    arrayOfInt313[0] = 2;

    arrayOfInt313[1] = 3;

    arrayOfInt313[2] = 1;

    arrayOfInt313[3] = 34;

    arrayOfInt313[4] = 12;

    arrayOfInt313[5] = 4;

    arrayOfInt313[9] = 1;

    arrayOfInt313[10] = 1;

    arrayOfInt313[11] = 5;
    arrayOfInt[312] = arrayOfInt313;

    int[] arrayOfInt314 = new int[12];

    arrayOfInt314[0] = 2;

    arrayOfInt314[1] = 3;

    arrayOfInt314[2] = 3;

    arrayOfInt314[3] = 35;

    arrayOfInt314[4] = 13;

    arrayOfInt314[5] = 1;

    arrayOfInt314[8] = 1;

    arrayOfInt314[9] = 1;

    arrayOfInt314[11] = 5;
    arrayOfInt[313] = arrayOfInt314;

    int[] arrayOfInt315 = new int[12];

    arrayOfInt315[0] = 2;

    arrayOfInt315[1] = 3;

    arrayOfInt315[2] = 1;

    arrayOfInt315[4] = 14;
    arrayOfInt[314] = arrayOfInt315;

    int[] arrayOfInt316 = new int[12];

    arrayOfInt316[0] = 2;

    arrayOfInt316[1] = 3;

    arrayOfInt316[2] = 1;

    arrayOfInt316[4] = 15;

    arrayOfInt316[6] = 1;
    arrayOfInt[315] = arrayOfInt316;

    int[] arrayOfInt317 = new int[12];

    arrayOfInt317[0] = 2;

    arrayOfInt317[1] = 3;

    arrayOfInt317[2] = 6;

    arrayOfInt317[3] = 46;

    arrayOfInt317[4] = 16;

    arrayOfInt317[5] = 2;

    arrayOfInt317[7] = 1;

    arrayOfInt317[10] = 1;

    arrayOfInt317[11] = 5;
    arrayOfInt[316] = arrayOfInt317;

    int[] arrayOfInt318 = new int[12];

    arrayOfInt318[0] = 2;

    arrayOfInt318[1] = 3;

    arrayOfInt318[2] = 2;

    arrayOfInt318[3] = 38;

    arrayOfInt318[4] = 17;

    arrayOfInt318[5] = 4;

    arrayOfInt318[8] = 1;

    arrayOfInt318[9] = 1;

    arrayOfInt318[10] = 1;

    arrayOfInt318[11] = 5;
    arrayOfInt[317] = arrayOfInt318;

    int[] arrayOfInt319 = new int[12];

    arrayOfInt319[0] = 2;

    arrayOfInt319[1] = 3;

    arrayOfInt319[2] = 6;

    arrayOfInt319[3] = 44;

    arrayOfInt319[4] = 18;

    arrayOfInt319[5] = 2;

    arrayOfInt319[7] = 1;

    arrayOfInt319[9] = 1;

    arrayOfInt319[11] = 5;
    arrayOfInt[318] = arrayOfInt319;

    int[] arrayOfInt320 = new int[12];

    arrayOfInt320[0] = 2;

    arrayOfInt320[1] = 3;

    arrayOfInt320[2] = 1;

    arrayOfInt320[4] = 19;
    arrayOfInt[319] = arrayOfInt320;

    int[] arrayOfInt321 = new int[12];

    arrayOfInt321[0] = 2;

    arrayOfInt321[1] = 3;

    arrayOfInt321[3] = 48;

    arrayOfInt321[4] = 20;

    arrayOfInt321[5] = 3;

    arrayOfInt321[6] = 3;

    arrayOfInt321[10] = 1;

    arrayOfInt321[11] = 5;
    arrayOfInt[320] = arrayOfInt321;

    int[] arrayOfInt322 = new int[12];

    arrayOfInt322[0] = 2;

    arrayOfInt322[1] = 3;

    arrayOfInt322[2] = 1;

    arrayOfInt322[3] = 45;

    arrayOfInt322[4] = 21;

    arrayOfInt322[5] = 2;

    arrayOfInt322[9] = 1;

    arrayOfInt322[10] = 1;

    arrayOfInt322[11] = 5;
    arrayOfInt[321] = arrayOfInt322;

    int[] arrayOfInt323 = new int[12];

    arrayOfInt323[0] = 2;

    arrayOfInt323[1] = 3;

    arrayOfInt323[2] = 1;

    arrayOfInt323[3] = 44;

    arrayOfInt323[4] = 22;

    arrayOfInt323[5] = 3;

    arrayOfInt323[7] = 1;

    arrayOfInt323[9] = 1;

    arrayOfInt323[11] = 5;
    arrayOfInt[322] = arrayOfInt323;

    int[] arrayOfInt324 = new int[12];

    arrayOfInt324[0] = 2;

    arrayOfInt324[1] = 3;

    arrayOfInt324[2] = 1;

    arrayOfInt324[4] = 23;
    arrayOfInt[323] = arrayOfInt324;

    int[] arrayOfInt325 = new int[12];

    arrayOfInt325[0] = 2;

    arrayOfInt325[1] = 3;

    arrayOfInt325[2] = 1;

    arrayOfInt325[4] = 24;
    arrayOfInt[324] = arrayOfInt325;

    // Block (2,4), rows 325 to 349. This is the only block whose slot 1 reaches 4.
    int[] arrayOfInt326 = new int[12];

    arrayOfInt326[0] = 2;

    arrayOfInt326[1] = 4;

    arrayOfInt326[2] = 1;
    arrayOfInt[325] = arrayOfInt326;

    int[] arrayOfInt327 = new int[12];

    arrayOfInt327[0] = 2;

    arrayOfInt327[1] = 4;

    arrayOfInt327[2] = 7;

    arrayOfInt327[3] = 33;

    arrayOfInt327[4] = 1;

    arrayOfInt327[5] = 2;

    arrayOfInt327[8] = 1;

    arrayOfInt327[10] = 1;

    arrayOfInt327[11] = 6;
    arrayOfInt[326] = arrayOfInt327;

    int[] arrayOfInt328 = new int[12];

    arrayOfInt328[0] = 2;

    arrayOfInt328[1] = 4;

    arrayOfInt328[2] = 1;

    arrayOfInt328[3] = 47;

    arrayOfInt328[4] = 2;

    arrayOfInt328[5] = 2;

    arrayOfInt328[6] = 3;

    arrayOfInt328[9] = 1;

    arrayOfInt328[10] = 1;

    arrayOfInt328[11] = 6;
    arrayOfInt[327] = arrayOfInt328;

    int[] arrayOfInt329 = new int[12];

    arrayOfInt329[0] = 2;

    arrayOfInt329[1] = 4;

    arrayOfInt329[2] = 1;

    arrayOfInt329[3] = 38;

    arrayOfInt329[4] = 3;

    arrayOfInt329[5] = 4;

    arrayOfInt329[9] = 1;

    arrayOfInt329[10] = 1;

    arrayOfInt329[11] = 6;
    arrayOfInt[328] = arrayOfInt329;

    int[] arrayOfInt330 = new int[12];

    arrayOfInt330[0] = 2;

    arrayOfInt330[1] = 4;

    arrayOfInt330[2] = 5;

    arrayOfInt330[3] = 43;

    arrayOfInt330[4] = 4;

    arrayOfInt330[5] = 1;

    arrayOfInt330[9] = 1;

    arrayOfInt330[11] = 6;
    arrayOfInt[329] = arrayOfInt330;

    int[] arrayOfInt331 = new int[12];

    arrayOfInt331[0] = 2;

    arrayOfInt331[1] = 4;

    arrayOfInt331[2] = 1;

    arrayOfInt331[3] = 30;

    arrayOfInt331[4] = 5;

    arrayOfInt331[5] = 2;

    arrayOfInt331[10] = 1;

    arrayOfInt331[11] = 6;
    arrayOfInt[330] = arrayOfInt331;

    int[] arrayOfInt332 = new int[12];

    arrayOfInt332[0] = 2;

    arrayOfInt332[1] = 4;

    arrayOfInt332[2] = 6;

    arrayOfInt332[3] = 28;

    arrayOfInt332[4] = 6;

    arrayOfInt332[5] = 2;

    arrayOfInt332[7] = 1;

    arrayOfInt332[9] = 1;

    arrayOfInt332[10] = 1;

    arrayOfInt332[11] = 6;
    arrayOfInt[331] = arrayOfInt332;

    int[] arrayOfInt333 = new int[12];

    arrayOfInt333[0] = 2;

    arrayOfInt333[1] = 4;

    arrayOfInt333[2] = 1;

    arrayOfInt333[3] = 35;

    arrayOfInt333[4] = 7;

    arrayOfInt333[5] = 3;

    arrayOfInt333[9] = 1;

    arrayOfInt333[10] = 1;

    arrayOfInt333[11] = 6;
    arrayOfInt[332] = arrayOfInt333;

    int[] arrayOfInt334 = new int[12];

    arrayOfInt334[0] = 2;

    arrayOfInt334[1] = 4;

    arrayOfInt334[2] = 2;

    arrayOfInt334[3] = 36;

    arrayOfInt334[4] = 8;

    arrayOfInt334[5] = 4;

    arrayOfInt334[9] = 1;

    arrayOfInt334[10] = 1;

    arrayOfInt334[11] = 6;
    arrayOfInt[333] = arrayOfInt334;

    int[] arrayOfInt335 = new int[12];

    arrayOfInt335[0] = 2;

    arrayOfInt335[1] = 4;

    arrayOfInt335[2] = 1;

    arrayOfInt335[3] = 48;

    arrayOfInt335[4] = 9;

    arrayOfInt335[5] = 2;

    arrayOfInt335[8] = 1;

    arrayOfInt335[9] = 1;

    arrayOfInt335[11] = 6;
    arrayOfInt[334] = arrayOfInt335;

    int[] arrayOfInt336 = new int[12];

    arrayOfInt336[0] = 2;

    arrayOfInt336[1] = 4;

    arrayOfInt336[2] = 1;

    arrayOfInt336[3] = 31;

    arrayOfInt336[4] = 10;

    arrayOfInt336[5] = 3;

    arrayOfInt336[10] = 1;
    arrayOfInt[335] = arrayOfInt336;

    int[] arrayOfInt337 = new int[12];

    arrayOfInt337[0] = 2;

    arrayOfInt337[1] = 4;

    arrayOfInt337[2] = 1;

    arrayOfInt337[3] = 38;

    arrayOfInt337[4] = 11;

    arrayOfInt337[5] = 4;

    arrayOfInt337[9] = 1;

    arrayOfInt337[10] = 1;

    arrayOfInt337[11] = 6;
    arrayOfInt[336] = arrayOfInt337;

    int[] arrayOfInt338 = new int[12];

    arrayOfInt338[0] = 2;

    arrayOfInt338[1] = 4;

    arrayOfInt338[2] = 2;

    arrayOfInt338[3] = 40;

    arrayOfInt338[4] = 12;

    arrayOfInt338[5] = 2;

    arrayOfInt338[9] = 1;

    arrayOfInt338[10] = 1;

    arrayOfInt338[11] = 6;
    arrayOfInt[337] = arrayOfInt338;

    int[] arrayOfInt339 = new int[12];

    arrayOfInt339[0] = 2;

    arrayOfInt339[1] = 4;

    arrayOfInt339[2] = 6;

    arrayOfInt339[3] = 38;

    arrayOfInt339[4] = 13;

    arrayOfInt339[5] = 3;

    arrayOfInt339[8] = 1;

    arrayOfInt339[9] = 1;

    arrayOfInt339[10] = 1;

    arrayOfInt339[11] = 6;
    arrayOfInt[338] = arrayOfInt339;

    int[] arrayOfInt340 = new int[12];

    arrayOfInt340[0] = 2;

    arrayOfInt340[1] = 4;

    arrayOfInt340[2] = 1;

    arrayOfInt340[3] = 44;

    arrayOfInt340[4] = 14;

    arrayOfInt340[5] = 2;

    arrayOfInt340[6] = 3;

    arrayOfInt340[7] = 1;

    arrayOfInt340[9] = 1;
    arrayOfInt[339] = arrayOfInt340;

    int[] arrayOfInt341 = new int[12];

    arrayOfInt341[0] = 2;

    arrayOfInt341[1] = 4;

    arrayOfInt341[2] = 1;

    arrayOfInt341[4] = 15;

    arrayOfInt341[6] = 3;
    arrayOfInt[340] = arrayOfInt341;

    int[] arrayOfInt342 = new int[12];

    arrayOfInt342[0] = 2;

    arrayOfInt342[1] = 4;

    arrayOfInt342[2] = 2;

    arrayOfInt342[3] = 33;

    arrayOfInt342[4] = 16;

    arrayOfInt342[5] = 3;

    arrayOfInt342[6] = 3;

    arrayOfInt342[8] = 1;

    arrayOfInt342[10] = 1;

    arrayOfInt342[11] = 6;
    arrayOfInt[341] = arrayOfInt342;

    int[] arrayOfInt343 = new int[12];

    arrayOfInt343[0] = 2;

    arrayOfInt343[1] = 4;

    arrayOfInt343[2] = 1;

    arrayOfInt343[3] = 47;

    arrayOfInt343[4] = 17;

    arrayOfInt343[5] = 1;

    arrayOfInt343[9] = 1;

    arrayOfInt343[10] = 1;

    arrayOfInt343[11] = 6;
    arrayOfInt[342] = arrayOfInt343;

    int[] arrayOfInt344 = new int[12];

    arrayOfInt344[0] = 2;

    arrayOfInt344[1] = 4;

    arrayOfInt344[2] = 1;

    arrayOfInt344[3] = 46;

    arrayOfInt344[4] = 18;

    arrayOfInt344[5] = 2;

    arrayOfInt344[6] = 3;

    arrayOfInt344[7] = 1;

    arrayOfInt344[9] = 1;

    arrayOfInt344[11] = 6;
    arrayOfInt[343] = arrayOfInt344;

    int[] arrayOfInt345 = new int[12];

    arrayOfInt345[0] = 2;

    arrayOfInt345[1] = 4;

    arrayOfInt345[2] = 1;

    arrayOfInt345[4] = 19;
    arrayOfInt[344] = arrayOfInt345;

    int[] arrayOfInt346 = new int[12];

    arrayOfInt346[0] = 2;

    arrayOfInt346[1] = 4;

    arrayOfInt346[3] = 32;

    arrayOfInt346[4] = 20;

    arrayOfInt346[5] = 3;

    arrayOfInt346[6] = 3;

    arrayOfInt346[10] = 1;

    arrayOfInt346[11] = 6;
    arrayOfInt[345] = arrayOfInt346;

    int[] arrayOfInt347 = new int[12];

    arrayOfInt347[0] = 2;

    arrayOfInt347[1] = 4;

    arrayOfInt347[2] = 1;

    arrayOfInt347[3] = 44;

    arrayOfInt347[4] = 21;

    arrayOfInt347[5] = 2;

    arrayOfInt347[7] = 1;

    arrayOfInt347[9] = 1;

    arrayOfInt347[10] = 1;

    arrayOfInt347[11] = 6;
    arrayOfInt[346] = arrayOfInt347;

    int[] arrayOfInt348 = new int[12];

    arrayOfInt348[0] = 2;

    arrayOfInt348[1] = 4;

    arrayOfInt348[2] = 1;

    arrayOfInt348[3] = 48;

    arrayOfInt348[4] = 22;

    arrayOfInt348[5] = 2;

    arrayOfInt348[6] = 3;

    arrayOfInt348[9] = 1;

    arrayOfInt348[10] = 1;

    arrayOfInt348[11] = 6;
    arrayOfInt[347] = arrayOfInt348;

    int[] arrayOfInt349 = new int[12];

    arrayOfInt349[0] = 2;

    arrayOfInt349[1] = 4;

    arrayOfInt349[2] = 1;

    arrayOfInt349[3] = 39;

    arrayOfInt349[4] = 23;

    arrayOfInt349[5] = 4;

    arrayOfInt349[9] = 1;

    arrayOfInt349[10] = 1;

    arrayOfInt349[11] = 6;
    arrayOfInt[348] = arrayOfInt349;

    int[] arrayOfInt350 = new int[12];

    arrayOfInt350[0] = 2;

    arrayOfInt350[1] = 4;

    arrayOfInt350[2] = 3;

    arrayOfInt350[3] = 41;

    arrayOfInt350[4] = 24;

    arrayOfInt350[6] = 3;

    arrayOfInt350[9] = 1;

    arrayOfInt350[11] = 6;
    arrayOfInt[349] = arrayOfInt350;

    // All 350 rows are assigned above. Slot 4 of each row equals its index modulo 25.
    return arrayOfInt;
  }

  static final int[][] shop_price = initShopPrice();

  /**
   * shop_price has two rows. Row 0 has 9 slots, and only slots 0 to 3 are set.
   */
  static int[][] initShopPrice()
  {
    int[][] arrayOfInt = new int[2][];

    int[] arrayOfInt1 = new int[9];

    arrayOfInt1[0] = 240;

    arrayOfInt1[1] = 300;

    arrayOfInt1[2] = 500;

    arrayOfInt1[3] = 20000;

    arrayOfInt[0] = arrayOfInt1;

    // Row 1 is 11 slots long and stays entirely 0. It is still non-null, so indexing 0 to 10 is
    // valid.
    arrayOfInt[1] = new int[11];

    return arrayOfInt;
  }

  /**
   * shop_price_2 has 10 rows. Row 0 has 8 slots and rows 1 to 9 have 12. Only slots 0 to 6 are
   * ever assigned, so slot 7 and beyond read 0. The values stay int because several exceed the
   * short maximum of 32767. For example, 50000 appears in rows 3 and 5.
   */
  static final int[][] shop_price_2 = initShopPrice2();

  static int[][] initShopPrice2()
  {
    int[][] arrayOfInt = new int[10][];

    // Row 0 leaves slot 0 at 0, not -1. Its slots 1 to 6 increase in steps of 500 and then 1000:
    // 500, 1000, 2000, 3000, 4000, 5000.
    int[] arrayOfInt1 = new int[8];

    arrayOfInt1[1] = 500;

    arrayOfInt1[2] = 1000;

    arrayOfInt1[3] = 2000;

    arrayOfInt1[4] = 3000;

    arrayOfInt1[5] = 4000;

    arrayOfInt1[6] = 5000;

    arrayOfInt[0] = arrayOfInt1;

    int[] arrayOfInt2 = new int[12];

    arrayOfInt2[1] = 1000;

    arrayOfInt2[2] = 3000;

    arrayOfInt2[3] = 10000;

    arrayOfInt2[4] = 15000;

    arrayOfInt2[5] = 500;

    arrayOfInt2[6] = 200;

    arrayOfInt[1] = arrayOfInt2;

    int[] arrayOfInt3 = new int[12];

    // Rows 2 to 9 set slot 0 to -1, while rows 0 and 1 leave it at 0. Code that tests slot 0 for
    // zero or for a negative value therefore splits these rows differently.
    arrayOfInt3[0] = -1;

    arrayOfInt3[1] = 2000;

    arrayOfInt3[2] = 4000;

    arrayOfInt3[3] = 8000;

    arrayOfInt3[4] = 10000;

    arrayOfInt3[5] = 15000;

    arrayOfInt3[6] = 20000;

    arrayOfInt[2] = arrayOfInt3;

    int[] arrayOfInt4 = new int[12];

    arrayOfInt4[0] = -1;

    arrayOfInt4[1] = 500;

    arrayOfInt4[2] = 1000;

    arrayOfInt4[3] = 3000;

    arrayOfInt4[4] = 10000;

    arrayOfInt4[5] = 30000;

    arrayOfInt4[6] = 50000;

    arrayOfInt[3] = arrayOfInt4;

    int[] arrayOfInt5 = new int[12];

    arrayOfInt5[0] = -1;

    arrayOfInt5[1] = 5000;

    arrayOfInt5[2] = 10000;

    arrayOfInt5[3] = 15000;

    arrayOfInt5[4] = 20000;

    arrayOfInt5[5] = 20000;

    arrayOfInt5[6] = 20000;

    arrayOfInt[4] = arrayOfInt5;

    int[] arrayOfInt6 = new int[12];

    arrayOfInt6[0] = -1;

    arrayOfInt6[1] = 1000;

    arrayOfInt6[2] = 2000;

    arrayOfInt6[3] = 6000;

    arrayOfInt6[4] = 10000;

    arrayOfInt6[5] = 20000;

    arrayOfInt6[6] = 50000;

    arrayOfInt[5] = arrayOfInt6;

    int[] arrayOfInt7 = new int[12];

    arrayOfInt7[0] = -1;

    arrayOfInt7[1] = 1000;

    arrayOfInt7[2] = 3000;

    arrayOfInt7[3] = 10000;

    arrayOfInt7[4] = 10000;

    arrayOfInt7[5] = 10000;

    arrayOfInt7[6] = 20000;

    arrayOfInt[6] = arrayOfInt7;

    // Rows 7, 8 and 9 hold the same numbers, but each is its own array. Editing one of them leaves
    // the other two unchanged.
    int[] arrayOfInt8 = new int[12];

    arrayOfInt8[0] = -1;

    arrayOfInt8[1] = 1000;

    arrayOfInt8[2] = 3000;

    arrayOfInt8[3] = 5000;

    arrayOfInt8[4] = 10000;

    arrayOfInt8[5] = 10000;

    arrayOfInt8[6] = 20000;

    arrayOfInt[7] = arrayOfInt8;

    int[] arrayOfInt9 = new int[12];

    arrayOfInt9[0] = -1;

    arrayOfInt9[1] = 1000;

    arrayOfInt9[2] = 3000;

    arrayOfInt9[3] = 5000;

    arrayOfInt9[4] = 10000;

    arrayOfInt9[5] = 10000;

    arrayOfInt9[6] = 20000;

    arrayOfInt[8] = arrayOfInt9;

    int[] arrayOfInt10 = new int[12];

    arrayOfInt10[0] = -1;

    arrayOfInt10[1] = 1000;

    arrayOfInt10[2] = 3000;

    arrayOfInt10[3] = 5000;

    arrayOfInt10[4] = 10000;

    arrayOfInt10[5] = 10000;

    arrayOfInt10[6] = 20000;

    arrayOfInt[9] = arrayOfInt10;

    return arrayOfInt;
  }

  /**
   * The three rows have lengths 6, 7 and 6, so index 6 exists only in row 1. Each row strictly
   * increases. Row 0 rises by 25 and then 30 per step, from 100 to 240.
   */
  static final int[][] gun_damage_num = { { 100, 125, 150, 180, 210, 240 }, { 150, 200, 250, 300, 350, 400, 500 }, { 250, 300, 400, 500, 600, 700 } };
  /**
   * This table has 14 entries, one for each block of 25 rows in map_25. Slots 10 to 13 all hold
   * 1000.
   */
  static final int[] stage_prize = { 200, 300, 300, 1000, 1000, 300, 500, 500, 500, 500, 1000, 1000, 1000, 1000 };
}
