/*
 * Holds the game's fixed tables as constants of one interface: per-enemy stat arrays, mission
 * rows, mission start rows, level modulus tables, a 350-row map table, shop prices, damage steps
 * and stage prizes. Each table is a static final field. It is filled either by an array
 * initializer or by a static init method that allocates zero-filled arrays and sets only the
 * nonzero slots, so every unset slot reads 0. The fields initialize in textual order when the
 * interface is first initialized, and no initializer reads another field, so that order does not
 * change any value. The final modifier fixes only each reference: array contents stay writable,
 * and a write through any reference is seen by every reader of that table.
 */
package game.cwa;

import javax.microedition.lcdui.Image;

/**
 * Fields declared here are implicitly public, static and final, and the init methods are public
 * static. Classes that implement this interface can therefore name every table without a
 * qualifier, while other classes reach them as GameInfo1 followed by the field name.
 */
public interface GameInfo1
{
  /**
   * Holds seven entries, indices 0 to 6. enemy_def_data and enemy_attack_data are also built with
   * length 7, so the three arrays index in step.
   */
  static final int[] enemy_blood_data = { 200, 300, 300, 300, 1000, 2000, 50 };

  /**
   * Filled once, when the interface initializes, by the single call to initEnemyDefData. Later
   * calls to that method build separate arrays and leave this field's contents as they are.
   */
  static final int[] enemy_def_data = initEnemyDefData();

  /**
   * Returns a new array on every call, so a caller can modify its copy without changing
   * enemy_def_data. Index 6 is never assigned and stays 0.
   */
  static int[] initEnemyDefData()
  {
    // Length 7 keeps this array aligned with enemy_blood_data, so any index 0 to 6 that is valid
    // there is also valid here.
    int[] values = new int[7];

    // Only slots 0 to 5 are written. Read together with the blood table, index 4 has blood 1000
    // and def 60, the largest def value, while index 5 has the largest blood, 2000, but only def
    // 45.
    values[0] = 30;
    values[1] = 30;
    values[2] = 45;
    values[3] = 45;
    values[4] = 60;
    values[5] = 45;

    return values;
  }

  /**
   * Built by one call to initEnemyAttackData at interface initialization, with the same seven-slot
   * length as enemy_blood_data and enemy_def_data, so one enemy index reads a value from all
   * three.
   */
  static final int[] enemy_attack_data = initEnemyAttackData();

  /**
   * Allocates a fresh seven-int array, which Java fills with 0, then writes slots 0 to 3, 5 and 6.
   * Each call returns a new array, so changing the result does not touch enemy_attack_data.
   */
  static int[] initEnemyAttackData()
  {
    int[] values = new int[7];

    values[0] = 30;
    values[1] = 30;
    values[2] = 50;
    values[3] = 70;

    // Slot 4 is skipped, so it reads 0. Enemy index 4 therefore has blood 1000 and def 60 but
    // attack 0, while index 3 has attack 70, the largest value in this array.
    values[5] = 50;

    // Slot 6 gets 10 even though enemy_def_data leaves its slot 6 at 0. Index 6 thus reads blood
    // 50, def 0 and attack 10 across the three arrays.
    values[6] = 10;

    return values;
  }

  /**
   * This array has 12 entries, not 7 like the other enemy_ arrays. Indices 8 to 11 all hold 100. An
   * index valid here may be out of range for the 7-entry arrays.
   */
  static final int[] enemy_price_data = { 10, 5, 15, 10, 15, 15, 15, 15, 100, 100, 100, 100 };
  /**
   * Filled by one call to initMissionData: a jagged array of 69 rows, each holding nine shorts.
   */
  static final short[][] mission_data = initMissionData();

  /**
   * Builds 69 rows of nine shorts and sets only the nonzero slots. Slots 1, 2 and 3 are never
   * written in any row, so they always read 0. Rows 1 to 68 store their own row index in slot 0,
   * so a row can be checked by comparing its slot 0 with its index. Rows 0 to 52 share one shape:
   * slot 5 is 2, slot 6 is 0 and, from row 1, slot 8 equals the row index. Rows 53 to 68 set slot
   * 6 and carry their own slot 5 and slot 8 values.
   */
  static short[][] initMissionData()
  {
    // The outer array has exactly 69 slots and each index 0 to 68 is assigned below, so no outer
    // slot stays null. An index of 69 or more throws ArrayIndexOutOfBoundsException.
    short[][] rows = new short[69][];

    // Row 0 is the only row whose slot 0 and slot 8 both stay 0; its single nonzero value is slot
    // 5, equal to 2.
    short[] row0 = new short[9];

    row0[5] = 2;
    rows[0] = row0;

    // From row 1 through row 52, slot 0 and slot 8 both hold the row index. Row 1 reads {1, 0, 0,
    // 0, 0, 2, 0, 0, 1}.
    short[] row1 = new short[9];

    row1[0] = 1;

    row1[5] = 2;

    row1[8] = 1;
    rows[1] = row1;

    short[] row2 = new short[9];

    row2[0] = 2;

    row2[5] = 2;

    row2[8] = 2;
    rows[2] = row2;

    short[] row3 = new short[9];

    row3[0] = 3;

    row3[5] = 2;

    row3[8] = 3;
    rows[3] = row3;

    short[] row4 = new short[9];

    row4[0] = 4;

    row4[5] = 2;

    row4[8] = 4;
    rows[4] = row4;

    short[] row5 = new short[9];

    row5[0] = 5;

    row5[5] = 2;

    row5[8] = 5;
    rows[5] = row5;

    // Row 6 is the first row with a nonzero slot 7. Rows 6 to 9 hold 1 there, while rows 1 to 5
    // leave it at 0.
    short[] row6 = new short[9];

    row6[0] = 6;

    row6[5] = 2;

    row6[7] = 1;

    row6[8] = 6;
    rows[6] = row6;

    short[] row7 = new short[9];

    row7[0] = 7;

    row7[5] = 2;

    row7[7] = 1;

    row7[8] = 7;
    rows[7] = row7;

    short[] row8 = new short[9];

    row8[0] = 8;

    row8[5] = 2;

    row8[7] = 1;

    row8[8] = 8;
    rows[8] = row8;

    short[] row9 = new short[9];

    row9[0] = 9;

    row9[5] = 2;

    row9[7] = 1;

    row9[8] = 9;
    rows[9] = row9;

    // From row 10, slot 7 becomes 2 and stays 2 through row 52, except row 47.
    short[] row10 = new short[9];

    row10[0] = 10;

    row10[5] = 2;

    row10[7] = 2;

    row10[8] = 10;
    rows[10] = row10;

    short[] row11 = new short[9];

    row11[0] = 11;

    row11[5] = 2;

    row11[7] = 2;

    row11[8] = 11;
    rows[11] = row11;

    short[] row12 = new short[9];

    row12[0] = 12;

    row12[5] = 2;

    row12[7] = 2;

    row12[8] = 12;
    rows[12] = row12;

    short[] row13 = new short[9];

    row13[0] = 13;

    row13[5] = 2;

    row13[7] = 2;

    row13[8] = 13;
    rows[13] = row13;

    short[] row14 = new short[9];

    row14[0] = 14;

    row14[5] = 2;

    row14[7] = 2;

    row14[8] = 14;
    rows[14] = row14;

    short[] row15 = new short[9];

    row15[0] = 15;

    row15[5] = 2;

    row15[7] = 2;

    row15[8] = 15;
    rows[15] = row15;

    short[] row16 = new short[9];

    row16[0] = 16;

    row16[5] = 2;

    row16[7] = 2;

    row16[8] = 16;
    rows[16] = row16;

    short[] row17 = new short[9];

    row17[0] = 17;

    row17[5] = 2;

    row17[7] = 2;

    row17[8] = 17;
    rows[17] = row17;

    short[] row18 = new short[9];

    row18[0] = 18;

    row18[5] = 2;

    row18[7] = 2;

    row18[8] = 18;
    rows[18] = row18;

    short[] row19 = new short[9];

    row19[0] = 19;

    row19[5] = 2;

    row19[7] = 2;

    row19[8] = 19;
    rows[19] = row19;

    short[] row20 = new short[9];

    row20[0] = 20;

    row20[5] = 2;

    row20[7] = 2;

    row20[8] = 20;
    rows[20] = row20;

    short[] row21 = new short[9];

    row21[0] = 21;

    row21[5] = 2;

    row21[7] = 2;

    row21[8] = 21;
    rows[21] = row21;

    short[] row22 = new short[9];

    row22[0] = 22;

    row22[5] = 2;

    row22[7] = 2;

    row22[8] = 22;
    rows[22] = row22;

    short[] row23 = new short[9];

    row23[0] = 23;

    row23[5] = 2;

    row23[7] = 2;

    row23[8] = 23;
    rows[23] = row23;

    short[] row24 = new short[9];

    row24[0] = 24;

    row24[5] = 2;

    row24[7] = 2;

    row24[8] = 24;
    rows[24] = row24;

    short[] row25 = new short[9];

    row25[0] = 25;

    row25[5] = 2;

    row25[7] = 2;

    row25[8] = 25;
    rows[25] = row25;

    short[] row26 = new short[9];

    row26[0] = 26;

    row26[5] = 2;

    row26[7] = 2;

    row26[8] = 26;
    rows[26] = row26;

    short[] row27 = new short[9];

    row27[0] = 27;

    row27[5] = 2;

    row27[7] = 2;

    row27[8] = 27;
    rows[27] = row27;

    short[] row28 = new short[9];

    row28[0] = 28;

    row28[5] = 2;

    row28[7] = 2;

    row28[8] = 28;
    rows[28] = row28;

    short[] row29 = new short[9];

    row29[0] = 29;

    row29[5] = 2;

    row29[7] = 2;

    row29[8] = 29;
    rows[29] = row29;

    short[] row30 = new short[9];

    row30[0] = 30;

    row30[5] = 2;

    row30[7] = 2;

    row30[8] = 30;
    rows[30] = row30;

    short[] row31 = new short[9];

    row31[0] = 31;

    row31[5] = 2;

    row31[7] = 2;

    row31[8] = 31;
    rows[31] = row31;

    short[] row32 = new short[9];

    row32[0] = 32;

    row32[5] = 2;

    row32[7] = 2;

    row32[8] = 32;
    rows[32] = row32;

    short[] row33 = new short[9];

    row33[0] = 33;

    row33[5] = 2;

    row33[7] = 2;

    row33[8] = 33;
    rows[33] = row33;

    short[] row34 = new short[9];

    row34[0] = 34;

    row34[5] = 2;

    row34[7] = 2;

    row34[8] = 34;
    rows[34] = row34;

    short[] row35 = new short[9];

    row35[0] = 35;

    row35[5] = 2;

    row35[7] = 2;

    row35[8] = 35;
    rows[35] = row35;

    short[] row36 = new short[9];

    row36[0] = 36;

    row36[5] = 2;

    row36[7] = 2;

    row36[8] = 36;
    rows[36] = row36;

    short[] row37 = new short[9];

    row37[0] = 37;

    row37[5] = 2;

    row37[7] = 2;

    row37[8] = 37;
    rows[37] = row37;

    short[] row38 = new short[9];

    row38[0] = 38;

    row38[5] = 2;

    row38[7] = 2;

    row38[8] = 38;
    rows[38] = row38;

    short[] row39 = new short[9];

    row39[0] = 39;

    row39[5] = 2;

    row39[7] = 2;

    row39[8] = 39;
    rows[39] = row39;

    short[] row40 = new short[9];

    row40[0] = 40;

    row40[5] = 2;

    row40[7] = 2;

    row40[8] = 40;
    rows[40] = row40;

    short[] row41 = new short[9];

    row41[0] = 41;

    row41[5] = 2;

    row41[7] = 2;

    row41[8] = 41;
    rows[41] = row41;

    short[] row42 = new short[9];

    row42[0] = 42;

    row42[5] = 2;

    row42[7] = 2;

    row42[8] = 42;
    rows[42] = row42;

    short[] row43 = new short[9];

    row43[0] = 43;

    row43[5] = 2;

    row43[7] = 2;

    row43[8] = 43;
    rows[43] = row43;

    short[] row44 = new short[9];

    row44[0] = 44;

    row44[5] = 2;

    row44[7] = 2;

    row44[8] = 44;
    rows[44] = row44;

    short[] row45 = new short[9];

    row45[0] = 45;

    row45[5] = 2;

    row45[7] = 2;

    row45[8] = 45;
    rows[45] = row45;

    short[] row46 = new short[9];

    row46[0] = 46;

    row46[5] = 2;

    row46[7] = 2;

    row46[8] = 46;
    rows[46] = row46;

    // Row 47 writes no slot 7, so it reads 0 there, while its neighbours, rows 46 and 48, hold 2.
    short[] row47 = new short[9];

    row47[0] = 47;

    row47[5] = 2;

    row47[8] = 47;
    rows[47] = row47;

    short[] row48 = new short[9];

    row48[0] = 48;

    row48[5] = 2;

    row48[7] = 2;

    row48[8] = 48;
    rows[48] = row48;

    short[] row49 = new short[9];

    row49[0] = 49;

    row49[5] = 2;

    row49[7] = 2;

    row49[8] = 49;
    rows[49] = row49;

    short[] row50 = new short[9];

    row50[0] = 50;

    row50[5] = 2;

    row50[7] = 2;

    row50[8] = 50;
    rows[50] = row50;

    short[] row51 = new short[9];

    row51[0] = 51;

    row51[5] = 2;

    row51[7] = 2;

    row51[8] = 51;
    rows[51] = row51;

    short[] row52 = new short[9];

    row52[0] = 52;

    row52[5] = 2;

    row52[7] = 2;

    row52[8] = 52;
    rows[52] = row52;

    // Row 53 starts the last group, rows 53 to 68. Slot 6 is nonzero in each of them (2, or 1 in
    // rows 64 to 66), and slot 8 no longer equals the row index; here it is 3.
    short[] row53 = new short[9];

    row53[0] = 53;

    row53[5] = 3;

    row53[6] = 2;

    row53[8] = 3;
    rows[53] = row53;

    short[] row54 = new short[9];

    row54[0] = 54;

    row54[5] = 4;

    row54[6] = 2;

    row54[7] = 1;

    // Across rows 53 to 68, slot 8 ranges from 3 to 20 and repeats values. For example, 16 appears
    // in rows 59, 63, 64 and 67, so slot 8 cannot serve as a unique key in this group.
    row54[8] = 10;
    rows[54] = row54;

    // Rows 55, 59 and 60 set neither slot 4 nor slot 5, so both read 0. Every other row from 53 to
    // 68 sets exactly one of those two slots.
    short[] row55 = new short[9];

    row55[0] = 55;

    row55[6] = 2;

    row55[7] = 1;

    row55[8] = 20;
    rows[55] = row55;

    short[] row56 = new short[9];

    row56[0] = 56;

    row56[5] = 5;

    row56[6] = 2;

    row56[7] = 1;

    row56[8] = 6;
    rows[56] = row56;

    short[] row57 = new short[9];

    row57[0] = 57;

    row57[5] = 2;

    row57[6] = 2;

    row57[7] = 1;

    row57[8] = 8;
    rows[57] = row57;

    short[] row58 = new short[9];

    row58[0] = 58;

    row58[5] = 3;

    row58[6] = 2;

    row58[7] = 1;

    row58[8] = 11;
    rows[58] = row58;

    short[] row59 = new short[9];

    row59[0] = 59;

    row59[6] = 2;

    row59[7] = 2;

    row59[8] = 16;
    rows[59] = row59;

    short[] row60 = new short[9];

    row60[0] = 60;

    row60[6] = 2;

    row60[8] = 4;
    rows[60] = row60;

    short[] row61 = new short[9];

    row61[0] = 61;

    row61[5] = 1;

    row61[6] = 2;

    row61[7] = 1;

    row61[8] = 8;
    rows[61] = row61;

    short[] row62 = new short[9];

    row62[0] = 62;

    row62[5] = 3;

    row62[6] = 2;

    row62[7] = 1;

    row62[8] = 11;
    rows[62] = row62;

    // Row 63 is the first row to write slot 4. Slots 0 and 4 to 8 are the only ones any row sets,
    // and only rows 63, 64 and 67 use slot 4.
    short[] row63 = new short[9];

    row63[0] = 63;

    row63[4] = 2;

    row63[6] = 2;

    row63[7] = 2;

    row63[8] = 16;
    rows[63] = row63;

    short[] row64 = new short[9];

    row64[0] = 64;

    row64[4] = 1;

    row64[6] = 1;

    row64[7] = 2;

    row64[8] = 16;
    rows[64] = row64;

    short[] row65 = new short[9];

    row65[0] = 65;

    row65[5] = 6;

    row65[6] = 1;

    row65[7] = 2;

    row65[8] = 17;
    rows[65] = row65;

    short[] row66 = new short[9];

    row66[0] = 66;

    row66[5] = 3;

    row66[6] = 1;

    row66[7] = 2;

    row66[8] = 18;
    rows[66] = row66;

    short[] row67 = new short[9];

    row67[0] = 67;

    row67[4] = 1;

    row67[6] = 2;

    row67[7] = 2;

    row67[8] = 16;
    rows[67] = row67;

    short[] row68 = new short[9];

    row68[0] = 68;

    row68[5] = 6;

    row68[6] = 2;

    row68[7] = 2;

    row68[8] = 19;
    rows[68] = row68;

    // Every row 0 to 68 has been assigned, so reading rows[r][c] for r in 0 to 68 and c in 0 to 8
    // needs no null check.
    return rows;
  }

  /**
   * Filled by one call to initMissionStartData: 46 rows of three shorts each.
   */
  static final short[][] mission_start_data = initMissionStartData();

  /**
   * Builds 46 rows of three shorts. Slot 0 rises strictly from 0 to 68 down the rows, so every
   * value lies in the row range of mission_data. Slot 1 is 0 or 1. Slot 2 counts rows within each
   * slot 1 group: it runs 0 to 20 over the 21 rows with slot 1 equal to 0, and 0 to 24 over the 25
   * rows with slot 1 equal to 1. For example, row 13 is the eighth row whose slot 1 is 0, so its
   * slot 2 is 7.
   */
  static short[][] initMissionStartData()
  {
    // Inserting or removing a row means resizing this array and renumbering slot 2 in the later
    // rows of the same slot 1 group. Otherwise the running counts stop matching row positions and
    // slot 0 may stop rising.
    short[][] rows = new short[46][];

    // Row 0 stays all zeros, which starts the slot 2 count at 0 for rows whose slot 1 is 0.
    rows[0] = new short[3];
    short[] row1 = new short[3];

    row1[0] = 2;

    row1[1] = 1;

    // Writes 0, the value the new array already holds. Row 1 is the first row with slot 1 equal to
    // 1, so its count starts at 0.
    row1[2] = 0;
    rows[1] = row1;

    short[] row2 = new short[3];

    row2[0] = 3;

    row2[2] = 1;
    rows[2] = row2;

    short[] row3 = new short[3];

    row3[0] = 5;

    row3[1] = 1;

    row3[2] = 1;
    rows[3] = row3;

    short[] row4 = new short[3];

    row4[0] = 8;

    row4[2] = 2;
    rows[4] = row4;

    short[] row5 = new short[3];

    row5[0] = 9;

    row5[1] = 1;

    row5[2] = 2;
    rows[5] = row5;

    short[] row6 = new short[3];

    row6[0] = 11;

    row6[2] = 3;
    rows[6] = row6;

    short[] row7 = new short[3];

    row7[0] = 13;

    row7[1] = 1;

    row7[2] = 3;
    rows[7] = row7;

    short[] row8 = new short[3];

    row8[0] = 14;

    row8[2] = 4;
    rows[8] = row8;

    short[] row9 = new short[3];

    row9[0] = 18;

    row9[1] = 1;

    row9[2] = 4;
    rows[9] = row9;

    short[] row10 = new short[3];

    row10[0] = 19;

    row10[2] = 5;
    rows[10] = row10;

    short[] row11 = new short[3];

    row11[0] = 23;

    row11[1] = 1;

    row11[2] = 5;
    rows[11] = row11;

    short[] row12 = new short[3];

    row12[0] = 24;

    row12[2] = 6;
    rows[12] = row12;

    short[] row13 = new short[3];

    row13[0] = 26;

    row13[2] = 7;
    rows[13] = row13;
    // Row 14 returns to the slot 1 equal to 1 group, whose count resumes at 6 after row 11 held 5.
    // Rows 12 and 13 in between belong to the other group.
    short[] row14 = new short[3];

    row14[0] = 27;

    row14[1] = 1;

    row14[2] = 6;
    rows[14] = row14;

    short[] row15 = new short[3];

    row15[0] = 28;

    row15[2] = 8;
    rows[15] = row15;

    short[] row16 = new short[3];

    row16[0] = 31;

    row16[1] = 1;

    row16[2] = 7;
    rows[16] = row16;

    short[] row17 = new short[3];

    row17[0] = 33;

    row17[2] = 9;
    rows[17] = row17;

    short[] row18 = new short[3];

    row18[0] = 34;

    row18[1] = 1;

    row18[2] = 8;
    rows[18] = row18;

    short[] row19 = new short[3];

    row19[0] = 35;

    row19[1] = 1;

    row19[2] = 9;
    rows[19] = row19;

    short[] row20 = new short[3];

    row20[0] = 36;

    row20[2] = 10;
    rows[20] = row20;

    short[] row21 = new short[3];

    row21[0] = 38;

    row21[1] = 1;

    row21[2] = 10;
    rows[21] = row21;

    short[] row22 = new short[3];

    row22[0] = 39;

    row22[2] = 11;
    rows[22] = row22;

    short[] row23 = new short[3];

    row23[0] = 40;

    row23[1] = 1;

    row23[2] = 11;
    rows[23] = row23;

    short[] row24 = new short[3];

    row24[0] = 41;

    // Rows 24 and 25 both hold 12 in slot 2 because they belong to different slot 1 groups. Slot 2
    // is unique only when paired with slot 1.
    row24[1] = 1;

    row24[2] = 12;
    rows[24] = row24;

    short[] row25 = new short[3];

    row25[0] = 42;

    row25[2] = 12;
    rows[25] = row25;

    short[] row26 = new short[3];

    row26[0] = 43;

    row26[1] = 1;

    row26[2] = 13;
    rows[26] = row26;

    short[] row27 = new short[3];

    row27[0] = 44;

    row27[1] = 1;

    row27[2] = 14;
    rows[27] = row27;

    short[] row28 = new short[3];

    row28[0] = 46;

    row28[2] = 13;
    rows[28] = row28;

    short[] row29 = new short[3];

    row29[0] = 47;

    row29[1] = 1;

    row29[2] = 15;
    rows[29] = row29;

    short[] row30 = new short[3];

    row30[0] = 49;

    row30[2] = 14;
    rows[30] = row30;

    short[] row31 = new short[3];

    row31[0] = 50;

    row31[1] = 1;

    row31[2] = 16;
    rows[31] = row31;

    short[] row32 = new short[3];

    row32[0] = 51;

    row32[1] = 1;

    row32[2] = 17;
    rows[32] = row32;

    short[] row33 = new short[3];

    row33[0] = 52;

    row33[2] = 15;
    rows[33] = row33;

    short[] row34 = new short[3];

    row34[0] = 53;

    row34[1] = 1;

    row34[2] = 18;
    rows[34] = row34;

    short[] row35 = new short[3];

    row35[0] = 55;

    row35[1] = 1;

    row35[2] = 19;
    rows[35] = row35;

    short[] row36 = new short[3];

    row36[0] = 56;

    row36[1] = 1;

    row36[2] = 20;
    rows[36] = row36;

    short[] row37 = new short[3];

    row37[0] = 57;

    row37[2] = 16;
    rows[37] = row37;

    short[] row38 = new short[3];

    row38[0] = 59;

    row38[1] = 1;

    row38[2] = 21;
    rows[38] = row38;

    short[] row39 = new short[3];

    row39[0] = 60;

    row39[2] = 17;
    rows[39] = row39;

    short[] row40 = new short[3];

    row40[0] = 61;

    row40[1] = 1;

    row40[2] = 22;
    rows[40] = row40;

    short[] row41 = new short[3];

    row41[0] = 62;

    row41[2] = 18;
    rows[41] = row41;

    short[] row42 = new short[3];

    row42[0] = 64;

    row42[1] = 1;

    row42[2] = 23;
    rows[42] = row42;

    short[] row43 = new short[3];

    row43[0] = 66;

    row43[2] = 19;
    rows[43] = row43;

    short[] row44 = new short[3];

    row44[0] = 67;

    row44[1] = 1;

    row44[2] = 24;
    rows[44] = row44;

    short[] row45 = new short[3];

    row45[0] = 68;

    row45[2] = 20;
    rows[45] = row45;

    // Row 45 is the last. Slot 0 reaches 68, the final row index of mission_data, and slot 2
    // reaches 20, the end of the slot 1 equal to 0 count.
    return rows;
  }

  /**
   * Four rows of different lengths: 7, 10, 13 and 13. Row 0 holds seven distinct values, row 1 is
   * all 11, and rows 2 and 3 are all 4. An index valid for rows 2 and 3 (0 to 12) can run past row
   * 0, which ends at 6, and row 1, which ends at 9.
   */
  static final int[][] mission_img_data = { { 6, 4, 8, 5, 7, 15, 16 }, { 11, 11, 11, 11, 11, 11, 11, 11, 11, 11 }, { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 } };
  /**
   * Indexed by group, entry and step. Group 0 has seven entries and group 1 has one, while groups
   * 2 and 3 are arrays of length 0, so any entry index on them throws. Each triple in group 0
   * keeps the ratio 2:3:5; for example, 14, 21, 35 is 7 times 2, 3 and 5. The group 1 triple 18,
   * 27, 36 is 9 times 2, 3 and 4. Byte elements cap each value at 127.
   */
  static final byte[][][] mission_level_modulus = { { { 14, 21, 35 }, { 10, 15, 25 }, { 12, 18, 30 }, { 16, 24, 40 }, { 12, 18, 30 }, { 14, 21, 35 }, { 20, 30, 50 } }, { { 18, 27, 36 } }, new byte[0][0], new byte[0][0] };
  /**
   * Four byte values in rising order, 13 to 45. Byte storage limits any replacement to the range
   * -128 to 127, and arithmetic on these values promotes them to int.
   */
  static final byte[] enemy_level_modulus = { 13, 24, 38, 45 };
  /**
   * Holds 61 entries. From index 1 on, the values repeat with period 20, so entry i equals entry
   * i+20 for every i from 1 to 40. Index 0 holds 12, while indices 20, 40 and 60 hold 10. Index 60
   * is the single entry past three full cycles.
   */
  static final byte[] map_level_modulus = { 12, 15, 17, 20, 20, 23, 21, 22, 21, 21, 15, 22, 18, 20, 24, 20, 10, 28, 21, 26, 10, 15, 17, 20, 20, 23, 21, 22, 21, 21, 15, 22, 18, 20, 24, 20, 10, 28, 21, 26, 10, 15, 17, 20, 20, 23, 21, 22, 21, 21, 15, 22, 18, 20, 24, 20, 10, 28, 21, 26, 10 };
  /**
   * Created with three null slots. The final modifier fixes only the array reference, so the slots
   * can still be assigned, and reading one before it is assigned yields null.
   */
  static final Image[] map_img = new Image[3];

  /**
   * Filled by one call to initMap25: 350 rows of 12 ints each.
   */
  static final int[][] map_25 = initMap25();

  /**
   * Builds 350 rows of 12 ints, laid out as 14 blocks of 25 consecutive rows. Within each block,
   * slot 4 runs 0 to 24 and equals the row index modulo 25, so a row sits at 25 times its block
   * number plus slot 4. Slot 0 is 0 for blocks 0 to 4, 1 for blocks 5 to 8 and 2 for blocks 9 to
   * 13. Slot 1 reads 0, 1, 2, 1, 2 over blocks 0 to 4, then 0 to 3 over blocks 5 to 8, then 0 to 4
   * over blocks 9 to 13.
   */
  static int[][] initMap25()
  {
    // Each outer slot 0 to 349 gets its own newly allocated row below. No row array is shared, so
    // writing into one row changes no other row.
    int[][] rows = new int[350][];

    // Block 0 begins here. In rows 0 to 124, slot 3 is 0 or a value from 1 to 11. Rows 125 to 224
    // use 0 or 12 to 25, and rows 225 to 349 use 0 or 28 to 48, so the nonzero slot 3 ranges never
    // overlap between slot 0 groups.
    int[] row0 = new int[12];

    row0[2] = 5;

    row0[3] = 4;

    row0[5] = 1;

    row0[8] = 1;
    rows[0] = row0;

    // Rows 1 to 4 set nothing but slot 4, so apart from that position counter they read all zeros.
    // Several later rows share this sparse shape.
    int[] row1 = new int[12];

    row1[4] = 1;
    rows[1] = row1;

    int[] row2 = new int[12];

    row2[4] = 2;
    rows[2] = row2;

    int[] row3 = new int[12];

    row3[4] = 3;
    rows[3] = row3;

    int[] row4 = new int[12];

    row4[4] = 4;
    rows[4] = row4;

    int[] row5 = new int[12];

    row5[2] = 2;

    row5[3] = 5;

    row5[4] = 5;

    row5[7] = 1;

    row5[10] = 1;
    rows[5] = row5;

    // In block 0, every nonzero value in slots 5 to 10 is 1. From block 1 on, slot 5 can also hold
    // 2 or 3.
    int[] row6 = new int[12];

    row6[2] = 7;

    row6[3] = 2;

    row6[4] = 6;

    row6[5] = 1;

    row6[8] = 1;

    row6[9] = 1;
    rows[6] = row6;

    int[] row7 = new int[12];

    row7[4] = 7;
    rows[7] = row7;

    int[] row8 = new int[12];

    row8[4] = 8;
    rows[8] = row8;

    int[] row9 = new int[12];

    row9[4] = 9;
    rows[9] = row9;

    int[] row10 = new int[12];

    row10[4] = 10;
    rows[10] = row10;

    int[] row11 = new int[12];

    row11[2] = 1;

    row11[3] = 3;

    row11[4] = 11;

    row11[5] = 1;

    row11[7] = 1;

    row11[8] = 1;
    rows[11] = row11;

    int[] row12 = new int[12];

    row12[4] = 12;
    rows[12] = row12;

    int[] row13 = new int[12];

    row13[4] = 13;
    rows[13] = row13;

    int[] row14 = new int[12];

    row14[4] = 14;
    rows[14] = row14;

    int[] row15 = new int[12];

    row15[4] = 15;
    rows[15] = row15;

    int[] row16 = new int[12];

    row16[3] = 5;

    row16[4] = 16;

    row16[7] = 1;

    row16[8] = 1;
    rows[16] = row16;

    int[] row17 = new int[12];

    row17[4] = 17;
    rows[17] = row17;

    int[] row18 = new int[12];

    row18[4] = 18;
    rows[18] = row18;

    int[] row19 = new int[12];

    row19[4] = 19;
    rows[19] = row19;

    int[] row20 = new int[12];

    row20[4] = 20;
    rows[20] = row20;

    int[] row21 = new int[12];

    row21[4] = 21;

    row21[7] = 1;

    row21[10] = 1;
    rows[21] = row21;

    int[] row22 = new int[12];

    row22[2] = 1;

    row22[3] = 9;

    row22[4] = 22;

    row22[5] = 1;

    row22[9] = 1;

    row22[10] = 1;
    rows[22] = row22;

    int[] row23 = new int[12];

    row23[2] = 1;

    row23[3] = 11;

    row23[4] = 23;

    row23[9] = 1;

    row23[10] = 1;
    rows[23] = row23;

    // Row 24 closes block 0 with slot 4 equal to 24, the largest value slot 4 takes. The next row
    // starts a new block with slot 4 back at 0.
    int[] row24 = new int[12];

    row24[3] = 1;

    row24[4] = 24;

    row24[9] = 1;
    rows[24] = row24;

    // Block 1 starts here, and slot 1 becomes 1 for rows 25 to 49. From here on slot 11 may be
    // nonzero, which never happens in block 0.
    int[] row25 = new int[12];

    row25[1] = 1;

    row25[2] = 1;

    row25[3] = 1;

    row25[5] = 2;

    row25[6] = 1;

    row25[10] = 1;

    row25[11] = 1;
    rows[25] = row25;

    int[] row26 = new int[12];

    row26[1] = 1;

    row26[2] = 2;

    row26[3] = 11;

    row26[4] = 1;

    row26[5] = 2;

    row26[6] = 1;

    row26[9] = 1;

    row26[10] = 1;

    row26[11] = 1;
    rows[26] = row26;

    int[] row27 = new int[12];

    row27[1] = 1;

    row27[2] = 1;

    row27[3] = 7;

    row27[4] = 2;

    row27[6] = 1;

    row27[9] = 1;

    row27[10] = 1;

    row27[11] = 1;
    rows[27] = row27;

    int[] row28 = new int[12];

    row28[1] = 1;

    row28[2] = 1;

    row28[3] = 10;

    row28[4] = 3;

    row28[5] = 2;

    row28[6] = 1;

    row28[8] = 1;

    row28[9] = 1;

    row28[10] = 1;

    row28[11] = 1;
    rows[28] = row28;

    // In rows 0 to 124, slot 6 holds only 0 or 1. The later groups also use 2 (rows 125 to 224)
    // and 3 (rows 225 to 349).
    int[] row29 = new int[12];

    row29[1] = 1;

    row29[2] = 5;

    row29[3] = 6;

    row29[4] = 4;

    row29[5] = 2;

    row29[8] = 1;

    row29[9] = 1;

    row29[11] = 1;
    rows[29] = row29;

    int[] row30 = new int[12];

    row30[1] = 1;

    row30[2] = 1;

    row30[4] = 5;

    row30[5] = 3;

    row30[8] = 1;

    row30[10] = 1;

    row30[11] = 1;
    rows[30] = row30;

    int[] row31 = new int[12];

    row31[1] = 1;

    row31[2] = 1;

    row31[3] = 8;

    row31[4] = 6;

    row31[5] = 1;

    row31[6] = 1;

    row31[9] = 1;

    row31[10] = 1;

    row31[11] = 1;
    rows[31] = row31;

    int[] row32 = new int[12];

    row32[1] = 1;

    row32[2] = 1;

    row32[3] = 6;

    row32[4] = 7;

    row32[5] = 1;

    row32[6] = 1;

    row32[9] = 1;

    row32[10] = 1;

    row32[11] = 1;
    rows[32] = row32;

    int[] row33 = new int[12];

    row33[1] = 1;

    row33[2] = 2;

    row33[3] = 5;

    row33[4] = 8;

    row33[5] = 2;

    row33[6] = 1;

    row33[7] = 1;

    row33[8] = 1;

    row33[9] = 1;

    row33[10] = 1;

    row33[11] = 1;
    rows[33] = row33;

    int[] row34 = new int[12];

    row34[1] = 1;

    row34[2] = 1;

    row34[4] = 9;

    row34[5] = 3;

    row34[7] = 1;

    row34[9] = 1;

    row34[11] = 1;
    rows[34] = row34;

    int[] row35 = new int[12];

    row35[1] = 1;

    row35[2] = 3;

    row35[3] = 5;

    row35[4] = 10;

    row35[5] = 1;

    row35[6] = 1;

    row35[7] = 1;

    row35[8] = 1;

    row35[10] = 1;
    rows[35] = row35;

    int[] row36 = new int[12];

    row36[1] = 1;

    row36[2] = 1;

    row36[3] = 10;

    row36[4] = 11;

    row36[5] = 1;

    row36[9] = 1;

    row36[10] = 1;

    row36[11] = 1;
    rows[36] = row36;

    int[] row37 = new int[12];

    row37[1] = 1;

    row37[2] = 1;

    row37[3] = 1;

    row37[4] = 12;

    row37[6] = 1;

    row37[9] = 1;

    row37[10] = 1;

    row37[11] = 1;
    rows[37] = row37;

    int[] row38 = new int[12];

    row38[1] = 1;

    row38[2] = 6;

    row38[3] = 2;

    row38[4] = 13;

    row38[5] = 2;

    row38[7] = 1;

    row38[8] = 1;

    row38[9] = 1;

    row38[10] = 1;

    row38[11] = 1;
    rows[38] = row38;

    int[] row39 = new int[12];

    row39[1] = 1;

    row39[2] = 1;

    row39[3] = 8;

    row39[4] = 14;

    row39[5] = 2;

    row39[6] = 1;

    row39[9] = 1;

    row39[11] = 1;
    rows[39] = row39;

    int[] row40 = new int[12];

    row40[1] = 1;

    row40[2] = 6;

    row40[3] = 3;

    row40[4] = 15;

    row40[5] = 2;

    row40[6] = 1;

    row40[7] = 1;

    row40[8] = 1;

    row40[10] = 1;
    rows[40] = row40;

    int[] row41 = new int[12];

    row41[1] = 1;

    row41[2] = 1;

    row41[3] = 7;

    row41[4] = 16;

    row41[5] = 1;

    row41[6] = 1;

    row41[8] = 1;

    row41[9] = 1;

    row41[10] = 1;
    rows[41] = row41;

    int[] row42 = new int[12];

    row42[1] = 1;

    row42[2] = 1;

    row42[3] = 6;

    row42[4] = 17;

    row42[5] = 1;

    row42[9] = 1;

    row42[10] = 1;
    rows[42] = row42;

    int[] row43 = new int[12];

    row43[1] = 1;

    row43[2] = 7;

    row43[3] = 3;

    row43[4] = 18;

    row43[5] = 2;

    row43[6] = 1;

    row43[7] = 1;

    row43[8] = 1;

    row43[9] = 1;

    row43[10] = 1;
    rows[43] = row43;

    int[] row44 = new int[12];

    row44[1] = 1;

    row44[2] = 3;

    row44[3] = 10;

    row44[4] = 19;

    row44[8] = 1;

    row44[9] = 1;
    rows[44] = row44;

    int[] row45 = new int[12];

    row45[1] = 1;

    row45[2] = 1;

    row45[3] = 3;

    row45[4] = 20;

    row45[5] = 1;

    row45[7] = 1;

    row45[10] = 1;
    rows[45] = row45;

    int[] row46 = new int[12];

    row46[1] = 1;

    row46[3] = 2;

    row46[4] = 21;

    row46[6] = 1;

    row46[7] = 1;

    row46[9] = 1;

    row46[10] = 1;
    rows[46] = row46;

    int[] row47 = new int[12];

    row47[1] = 1;

    row47[2] = 2;

    row47[3] = 9;

    row47[4] = 22;

    row47[5] = 1;

    row47[9] = 1;

    row47[10] = 1;
    rows[47] = row47;

    int[] row48 = new int[12];

    row48[1] = 1;

    row48[2] = 1;

    row48[3] = 5;

    row48[4] = 23;

    row48[5] = 1;

    row48[6] = 1;

    row48[7] = 1;

    row48[9] = 1;

    row48[10] = 1;
    rows[48] = row48;

    int[] row49 = new int[12];

    row49[1] = 1;

    row49[2] = 1;

    row49[3] = 3;

    row49[4] = 24;

    row49[5] = 2;

    row49[6] = 1;

    row49[7] = 1;

    row49[9] = 1;
    rows[49] = row49;

    // Block 2, rows 50 to 74, uses slot 1 equal to 2. It is the first block whose slot 11 reaches
    // 2 (rows 51, 53 and 54); its other rows hold 1 there.
    int[] row50 = new int[12];

    row50[1] = 2;

    row50[2] = 1;

    row50[3] = 1;

    row50[5] = 3;

    row50[8] = 1;

    row50[10] = 1;

    row50[11] = 1;
    rows[50] = row50;

    int[] row51 = new int[12];

    row51[1] = 2;

    row51[2] = 7;

    row51[3] = 11;

    row51[4] = 1;

    row51[5] = 1;

    row51[6] = 1;

    row51[9] = 1;

    row51[10] = 1;

    row51[11] = 2;
    rows[51] = row51;

    int[] row52 = new int[12];

    row52[1] = 2;

    row52[2] = 2;

    row52[3] = 7;

    row52[4] = 2;

    row52[5] = 2;

    row52[6] = 1;

    row52[9] = 1;

    row52[10] = 1;

    row52[11] = 1;
    rows[52] = row52;

    int[] row53 = new int[12];

    row53[1] = 2;

    row53[2] = 5;

    row53[3] = 5;

    row53[4] = 3;

    row53[5] = 3;

    row53[6] = 1;

    row53[9] = 1;

    row53[10] = 1;

    row53[11] = 2;
    rows[53] = row53;

    int[] row54 = new int[12];

    row54[1] = 2;

    row54[2] = 3;

    row54[3] = 6;

    row54[4] = 4;

    row54[6] = 1;

    row54[9] = 1;

    row54[11] = 2;
    rows[54] = row54;

    int[] row55 = new int[12];

    row55[1] = 2;

    row55[2] = 6;

    row55[3] = 5;

    row55[4] = 5;

    row55[5] = 1;

    row55[7] = 1;

    row55[10] = 1;

    row55[11] = 1;
    rows[55] = row55;

    int[] row56 = new int[12];

    row56[1] = 2;

    row56[2] = 1;

    row56[3] = 8;

    row56[4] = 6;

    row56[5] = 1;

    row56[6] = 1;

    row56[9] = 1;

    row56[10] = 1;

    row56[11] = 1;
    rows[56] = row56;

    int[] row57 = new int[12];

    row57[1] = 2;

    row57[2] = 1;

    row57[3] = 6;

    row57[4] = 7;

    row57[5] = 1;

    row57[6] = 1;

    row57[9] = 1;

    row57[10] = 1;

    row57[11] = 1;
    rows[57] = row57;

    int[] row58 = new int[12];

    row58[1] = 2;

    row58[2] = 1;

    row58[3] = 10;

    row58[4] = 8;

    row58[5] = 3;

    row58[8] = 1;

    row58[9] = 1;

    row58[10] = 1;

    row58[11] = 1;
    rows[58] = row58;

    int[] row59 = new int[12];

    row59[1] = 2;

    row59[2] = 1;

    row59[3] = 7;

    row59[4] = 9;

    row59[5] = 2;

    row59[6] = 1;

    row59[9] = 1;

    row59[11] = 1;
    rows[59] = row59;

    int[] row60 = new int[12];

    row60[1] = 2;

    row60[2] = 1;

    row60[4] = 10;

    row60[5] = 3;

    row60[6] = 1;

    row60[10] = 1;

    row60[11] = 1;
    rows[60] = row60;

    int[] row61 = new int[12];

    row61[1] = 2;

    row61[2] = 1;

    row61[3] = 10;

    row61[4] = 11;

    row61[5] = 2;

    row61[6] = 1;

    row61[8] = 1;

    row61[9] = 1;

    row61[10] = 1;

    row61[11] = 1;
    rows[61] = row61;

    int[] row62 = new int[12];

    row62[1] = 2;

    row62[2] = 1;

    row62[3] = 1;

    row62[4] = 12;

    row62[5] = 1;

    row62[6] = 1;

    row62[9] = 1;

    row62[10] = 1;

    row62[11] = 1;
    rows[62] = row62;

    int[] row63 = new int[12];

    row63[1] = 2;

    row63[2] = 2;

    row63[3] = 5;

    row63[4] = 13;

    row63[5] = 1;

    row63[6] = 1;

    row63[7] = 1;

    row63[8] = 1;

    row63[9] = 1;

    row63[10] = 1;

    row63[11] = 1;
    rows[63] = row63;

    int[] row64 = new int[12];

    row64[1] = 2;

    row64[2] = 1;

    row64[3] = 8;

    row64[4] = 14;

    row64[5] = 2;

    row64[6] = 1;

    row64[8] = 1;

    row64[9] = 1;

    row64[11] = 1;
    rows[64] = row64;

    int[] row65 = new int[12];

    row65[1] = 2;

    row65[2] = 1;

    row65[3] = 11;

    row65[4] = 15;

    row65[5] = 3;

    row65[10] = 1;

    row65[11] = 1;
    rows[65] = row65;

    int[] row66 = new int[12];

    row66[1] = 2;

    row66[2] = 6;

    row66[3] = 5;

    row66[4] = 16;

    row66[5] = 2;

    row66[6] = 1;

    row66[7] = 1;

    row66[8] = 1;

    row66[9] = 1;

    row66[10] = 1;

    row66[11] = 1;
    rows[66] = row66;

    int[] row67 = new int[12];

    row67[1] = 2;

    row67[2] = 1;

    row67[3] = 4;

    row67[4] = 17;

    row67[5] = 1;

    row67[9] = 1;

    row67[10] = 1;

    row67[11] = 1;
    rows[67] = row67;

    int[] row68 = new int[12];

    row68[1] = 2;

    row68[2] = 1;

    row68[3] = 3;

    row68[4] = 18;

    row68[5] = 2;

    row68[6] = 1;

    row68[7] = 1;

    row68[9] = 1;

    row68[11] = 1;
    rows[68] = row68;

    int[] row69 = new int[12];

    row69[1] = 2;

    row69[2] = 1;

    row69[3] = 2;

    row69[4] = 19;

    row69[5] = 2;

    row69[6] = 1;

    row69[7] = 1;

    row69[8] = 1;

    row69[11] = 1;
    rows[69] = row69;

    int[] row70 = new int[12];

    row70[1] = 2;

    row70[2] = 2;

    row70[3] = 8;

    row70[4] = 20;

    row70[5] = 3;

    row70[6] = 1;

    row70[10] = 1;

    row70[11] = 1;
    rows[70] = row70;

    int[] row71 = new int[12];

    row71[1] = 2;

    row71[2] = 1;

    row71[3] = 2;

    row71[4] = 21;

    row71[5] = 1;

    row71[6] = 1;

    row71[7] = 1;

    row71[9] = 1;

    row71[10] = 1;

    row71[11] = 1;
    rows[71] = row71;

    int[] row72 = new int[12];

    row72[1] = 2;

    row72[2] = 1;

    row72[3] = 9;

    row72[4] = 22;

    row72[5] = 2;

    row72[6] = 1;

    row72[9] = 1;

    row72[10] = 1;

    row72[11] = 1;
    rows[72] = row72;

    int[] row73 = new int[12];

    row73[1] = 2;

    row73[2] = 1;

    row73[3] = 11;

    row73[4] = 23;

    row73[5] = 1;

    row73[6] = 1;

    row73[9] = 1;

    row73[10] = 1;

    row73[11] = 1;
    rows[73] = row73;

    int[] row74 = new int[12];

    row74[1] = 2;

    row74[3] = 5;

    row74[4] = 24;

    row74[7] = 1;

    row74[9] = 1;

    row74[11] = 1;
    rows[74] = row74;

    // Block 3 repeats slot 1 equal to 1, the value block 1 uses, so slots 0 and 1 together do not
    // identify a block. Telling rows 25 to 49 apart from rows 75 to 99 needs the row index itself.
    int[] row75 = new int[12];

    row75[1] = 1;

    row75[2] = 3;

    row75[3] = 1;

    row75[5] = 2;

    row75[6] = 1;

    row75[10] = 1;

    row75[11] = 1;
    rows[75] = row75;

    int[] row76 = new int[12];

    row76[1] = 1;

    row76[2] = 1;

    row76[3] = 11;

    row76[4] = 1;

    row76[5] = 2;

    row76[9] = 1;

    row76[10] = 1;
    rows[76] = row76;

    int[] row77 = new int[12];

    row77[1] = 1;

    row77[2] = 1;

    row77[3] = 7;

    row77[4] = 2;

    row77[6] = 1;

    row77[9] = 1;

    row77[10] = 1;
    rows[77] = row77;

    int[] row78 = new int[12];

    row78[1] = 1;

    row78[2] = 1;

    row78[3] = 10;

    row78[4] = 3;

    row78[5] = 2;

    row78[8] = 1;

    row78[9] = 1;

    row78[10] = 1;
    rows[78] = row78;

    int[] row79 = new int[12];

    row79[1] = 1;

    row79[2] = 1;

    row79[3] = 6;

    row79[4] = 4;

    row79[5] = 3;

    row79[8] = 1;

    row79[9] = 1;
    rows[79] = row79;

    int[] row80 = new int[12];

    row80[1] = 1;

    row80[2] = 1;

    row80[4] = 5;

    row80[5] = 3;

    row80[8] = 1;

    row80[10] = 1;
    rows[80] = row80;

    int[] row81 = new int[12];

    row81[1] = 1;

    row81[2] = 1;

    row81[3] = 8;

    row81[4] = 6;

    row81[5] = 1;

    row81[6] = 1;

    row81[9] = 1;

    row81[10] = 1;
    rows[81] = row81;

    int[] row82 = new int[12];

    row82[1] = 1;

    row82[2] = 1;

    row82[3] = 6;

    row82[4] = 7;

    row82[5] = 1;

    row82[9] = 1;

    row82[10] = 1;

    row82[11] = 1;
    rows[82] = row82;

    int[] row83 = new int[12];

    row83[1] = 1;

    row83[2] = 2;

    row83[3] = 5;

    row83[4] = 8;

    row83[5] = 2;

    row83[6] = 1;

    row83[7] = 1;

    row83[8] = 1;

    row83[9] = 1;

    row83[10] = 1;
    rows[83] = row83;

    int[] row84 = new int[12];

    row84[1] = 1;

    row84[2] = 5;

    row84[3] = 7;

    row84[4] = 9;

    row84[5] = 3;

    row84[7] = 1;

    row84[9] = 1;
    rows[84] = row84;

    int[] row85 = new int[12];

    row85[1] = 1;

    row85[2] = 2;

    row85[3] = 5;

    row85[4] = 10;

    row85[5] = 1;

    row85[6] = 1;

    row85[7] = 1;

    row85[8] = 1;

    row85[10] = 1;
    rows[85] = row85;

    int[] row86 = new int[12];

    row86[1] = 1;

    row86[2] = 1;

    row86[3] = 10;

    row86[4] = 11;

    row86[5] = 2;

    row86[9] = 1;

    row86[10] = 1;

    row86[11] = 1;
    rows[86] = row86;

    int[] row87 = new int[12];

    row87[1] = 1;

    row87[2] = 1;

    row87[3] = 1;

    row87[4] = 12;

    row87[6] = 1;

    row87[9] = 1;

    row87[10] = 1;
    rows[87] = row87;

    int[] row88 = new int[12];

    row88[1] = 1;

    row88[2] = 6;

    row88[3] = 2;

    row88[4] = 13;

    row88[5] = 3;

    row88[7] = 1;

    row88[8] = 1;

    row88[9] = 1;

    row88[10] = 1;
    rows[88] = row88;

    int[] row89 = new int[12];

    row89[1] = 1;

    row89[2] = 1;

    row89[3] = 8;

    row89[4] = 14;

    row89[5] = 2;

    row89[6] = 1;

    row89[9] = 1;

    row89[11] = 1;
    rows[89] = row89;

    int[] row90 = new int[12];

    row90[1] = 1;

    row90[2] = 6;

    row90[3] = 3;

    row90[4] = 15;

    row90[5] = 2;

    row90[7] = 1;

    row90[8] = 1;

    row90[10] = 1;
    rows[90] = row90;

    int[] row91 = new int[12];

    row91[1] = 1;

    row91[2] = 1;

    row91[3] = 7;

    row91[4] = 16;

    row91[5] = 1;

    row91[6] = 1;

    row91[8] = 1;

    row91[9] = 1;

    row91[10] = 1;
    rows[91] = row91;

    int[] row92 = new int[12];

    row92[1] = 1;

    row92[2] = 1;

    row92[3] = 6;

    row92[4] = 17;

    row92[5] = 2;

    row92[9] = 1;

    row92[10] = 1;
    rows[92] = row92;

    int[] row93 = new int[12];

    row93[1] = 1;

    row93[2] = 1;

    row93[3] = 3;

    row93[4] = 18;

    row93[5] = 2;

    row93[6] = 1;

    row93[7] = 1;

    row93[8] = 1;

    row93[9] = 1;

    row93[10] = 1;
    rows[93] = row93;

    int[] row94 = new int[12];

    row94[1] = 1;

    row94[2] = 1;

    row94[3] = 10;

    row94[4] = 19;

    row94[5] = 2;

    row94[8] = 1;

    row94[9] = 1;
    rows[94] = row94;

    int[] row95 = new int[12];

    row95[1] = 1;

    row95[2] = 1;

    row95[3] = 8;

    row95[4] = 20;

    row95[5] = 1;

    row95[7] = 1;

    row95[10] = 1;
    rows[95] = row95;

    int[] row96 = new int[12];

    row96[1] = 1;

    row96[3] = 2;

    row96[4] = 21;

    row96[7] = 1;

    row96[9] = 1;

    row96[10] = 1;
    rows[96] = row96;

    int[] row97 = new int[12];

    row97[1] = 1;

    row97[2] = 1;

    row97[3] = 9;

    row97[4] = 22;

    row97[5] = 1;

    row97[9] = 1;

    row97[10] = 1;

    row97[11] = 1;
    rows[97] = row97;

    int[] row98 = new int[12];

    row98[1] = 1;

    row98[2] = 2;

    row98[3] = 5;

    row98[4] = 23;

    row98[5] = 1;

    row98[6] = 1;

    row98[7] = 1;

    row98[9] = 1;

    row98[10] = 1;
    rows[98] = row98;

    int[] row99 = new int[12];

    row99[1] = 1;

    row99[2] = 1;

    row99[3] = 3;

    row99[4] = 24;

    row99[5] = 2;

    row99[6] = 1;

    row99[7] = 1;

    row99[9] = 1;
    rows[99] = row99;

    // Block 4, rows 100 to 124, likewise repeats slot 1 equal to 2 from block 2. It is the last
    // block with slot 0 equal to 0.
    int[] row100 = new int[12];

    row100[1] = 2;

    row100[2] = 1;

    row100[3] = 1;

    row100[5] = 3;

    row100[8] = 1;

    row100[10] = 1;
    rows[100] = row100;

    int[] row101 = new int[12];

    row101[1] = 2;

    row101[2] = 1;

    row101[3] = 11;

    row101[4] = 1;

    row101[5] = 1;

    row101[9] = 1;

    row101[10] = 1;

    row101[11] = 1;
    rows[101] = row101;

    int[] row102 = new int[12];

    row102[1] = 2;

    row102[2] = 2;

    row102[3] = 7;

    row102[4] = 2;

    row102[5] = 2;

    row102[6] = 1;

    row102[9] = 1;

    row102[10] = 1;
    rows[102] = row102;

    int[] row103 = new int[12];

    row103[1] = 2;

    row103[2] = 5;

    row103[3] = 5;

    row103[4] = 3;

    row103[5] = 3;

    row103[6] = 1;

    row103[9] = 1;

    row103[10] = 1;
    rows[103] = row103;

    int[] row104 = new int[12];

    row104[1] = 2;

    row104[2] = 3;

    row104[3] = 6;

    row104[4] = 4;

    row104[9] = 1;
    rows[104] = row104;

    int[] row105 = new int[12];

    row105[1] = 2;

    row105[2] = 6;

    row105[3] = 5;

    row105[4] = 5;

    row105[5] = 1;

    row105[7] = 1;

    row105[10] = 1;
    rows[105] = row105;

    int[] row106 = new int[12];

    row106[1] = 2;

    row106[2] = 1;

    row106[3] = 8;

    row106[4] = 6;

    row106[5] = 1;

    row106[6] = 1;

    row106[9] = 1;

    row106[10] = 1;
    rows[106] = row106;

    int[] row107 = new int[12];

    row107[1] = 2;

    row107[2] = 1;

    row107[3] = 6;

    row107[4] = 7;

    row107[5] = 1;

    row107[9] = 1;

    row107[10] = 1;
    rows[107] = row107;

    int[] row108 = new int[12];

    row108[1] = 2;

    row108[2] = 1;

    row108[3] = 10;

    row108[4] = 8;

    row108[5] = 3;

    row108[8] = 1;

    row108[9] = 1;

    row108[10] = 1;

    row108[11] = 1;
    rows[108] = row108;

    int[] row109 = new int[12];

    row109[1] = 2;

    row109[2] = 1;

    row109[3] = 7;

    row109[4] = 9;

    row109[5] = 2;

    row109[6] = 1;

    row109[9] = 1;
    rows[109] = row109;

    int[] row110 = new int[12];

    row110[1] = 2;

    row110[2] = 1;

    row110[4] = 10;

    row110[5] = 2;

    row110[6] = 1;

    row110[10] = 1;
    rows[110] = row110;

    int[] row111 = new int[12];

    row111[1] = 2;

    row111[2] = 1;

    row111[3] = 10;

    row111[4] = 11;

    row111[5] = 3;

    row111[8] = 1;

    row111[9] = 1;

    row111[10] = 1;
    rows[111] = row111;

    int[] row112 = new int[12];

    row112[1] = 2;

    row112[2] = 1;

    row112[3] = 1;

    row112[4] = 12;

    row112[5] = 1;

    row112[6] = 1;

    row112[9] = 1;

    row112[10] = 1;
    rows[112] = row112;

    int[] row113 = new int[12];

    row113[1] = 2;

    row113[2] = 2;

    row113[3] = 5;

    row113[4] = 13;

    row113[5] = 1;

    row113[7] = 1;

    row113[8] = 1;

    row113[9] = 1;

    row113[10] = 1;
    rows[113] = row113;

    int[] row114 = new int[12];

    row114[1] = 2;

    row114[2] = 1;

    row114[3] = 8;

    row114[4] = 14;

    row114[5] = 2;

    row114[6] = 1;

    row114[8] = 1;

    row114[9] = 1;

    row114[11] = 1;
    rows[114] = row114;

    int[] row115 = new int[12];

    row115[1] = 2;

    row115[2] = 1;

    row115[3] = 11;

    row115[4] = 15;

    row115[5] = 3;

    row115[10] = 1;
    rows[115] = row115;

    int[] row116 = new int[12];

    row116[1] = 2;

    row116[2] = 6;

    row116[3] = 5;

    row116[4] = 16;

    row116[5] = 3;

    row116[6] = 1;

    row116[7] = 1;

    row116[8] = 1;

    row116[9] = 1;

    row116[10] = 1;
    rows[116] = row116;

    int[] row117 = new int[12];

    row117[1] = 2;

    row117[2] = 1;

    row117[3] = 4;

    row117[4] = 17;

    row117[5] = 2;

    row117[9] = 1;

    row117[10] = 1;
    rows[117] = row117;

    int[] row118 = new int[12];

    row118[1] = 2;

    row118[2] = 1;

    row118[3] = 3;

    row118[4] = 18;

    row118[5] = 2;

    row118[6] = 1;

    row118[7] = 1;

    row118[9] = 1;
    rows[118] = row118;

    int[] row119 = new int[12];

    row119[1] = 2;

    row119[2] = 1;

    row119[3] = 2;

    row119[4] = 19;

    row119[5] = 3;

    row119[7] = 1;

    row119[8] = 1;
    rows[119] = row119;

    int[] row120 = new int[12];

    row120[1] = 2;

    row120[2] = 2;

    row120[3] = 8;

    row120[4] = 20;

    row120[5] = 2;

    row120[10] = 1;
    rows[120] = row120;

    int[] row121 = new int[12];

    row121[1] = 2;

    row121[2] = 1;

    row121[3] = 2;

    row121[4] = 21;

    row121[5] = 1;

    row121[7] = 1;

    row121[9] = 1;

    row121[10] = 1;
    rows[121] = row121;

    int[] row122 = new int[12];

    row122[1] = 2;

    row122[2] = 1;

    row122[3] = 9;

    row122[4] = 22;

    row122[5] = 3;

    row122[9] = 1;

    row122[10] = 1;

    row122[11] = 1;
    rows[122] = row122;

    int[] row123 = new int[12];

    row123[1] = 2;

    row123[2] = 1;

    row123[3] = 11;

    row123[4] = 23;

    row123[5] = 1;

    row123[9] = 1;

    row123[10] = 1;
    rows[123] = row123;

    int[] row124 = new int[12];

    row124[1] = 2;

    row124[3] = 5;

    row124[4] = 24;

    row124[7] = 1;

    row124[9] = 1;
    rows[124] = row124;

    // Block 5 starts the slot 0 equal to 1 group, rows 125 to 224, whose slot 1 runs 0, 1, 2, 3
    // across its four blocks. Row 125 sets neither slot 1 nor slot 4, so both read 0.
    int[] row125 = new int[12];

    row125[0] = 1;

    row125[2] = 5;

    row125[3] = 23;

    row125[5] = 1;

    row125[8] = 1;

    row125[11] = 2;
    rows[125] = row125;

    // Rows 126 to 129 set only slots 0, 2 and 4, with slot 2 equal to 1 and slot 3 left at 0. Rows
    // 145 to 149 repeat this shape.
    int[] row126 = new int[12];

    row126[0] = 1;

    row126[2] = 1;

    row126[4] = 1;
    rows[126] = row126;

    int[] row127 = new int[12];

    row127[0] = 1;

    row127[2] = 1;

    row127[4] = 2;
    rows[127] = row127;

    int[] row128 = new int[12];

    row128[0] = 1;

    row128[2] = 1;

    row128[4] = 3;
    rows[128] = row128;

    int[] row129 = new int[12];

    row129[0] = 1;

    row129[2] = 1;

    row129[4] = 4;
    rows[129] = row129;

    int[] row130 = new int[12];

    row130[0] = 1;

    row130[2] = 1;

    row130[3] = 19;

    row130[4] = 5;

    row130[5] = 1;

    row130[6] = 2;

    row130[7] = 1;

    row130[10] = 1;

    row130[11] = 2;
    rows[130] = row130;

    int[] row131 = new int[12];

    row131[0] = 1;

    row131[2] = 1;

    row131[3] = 20;

    row131[4] = 6;

    row131[5] = 2;

    row131[9] = 1;

    row131[10] = 1;

    row131[11] = 2;
    rows[131] = row131;

    int[] row132 = new int[12];

    row132[0] = 1;

    row132[2] = 4;

    row132[3] = 23;

    row132[4] = 7;

    row132[8] = 1;

    row132[9] = 1;

    row132[10] = 1;
    rows[132] = row132;

    int[] row133 = new int[12];

    row133[0] = 1;

    row133[2] = 1;

    row133[3] = 25;

    row133[4] = 8;

    row133[6] = 2;

    row133[9] = 1;

    row133[10] = 1;

    row133[11] = 2;
    rows[133] = row133;

    int[] row134 = new int[12];

    row134[0] = 1;

    row134[2] = 1;

    row134[3] = 19;

    row134[4] = 9;

    row134[5] = 1;

    row134[6] = 2;

    row134[8] = 1;

    row134[9] = 1;

    row134[11] = 2;
    rows[134] = row134;

    int[] row135 = new int[12];

    row135[0] = 1;

    row135[2] = 2;

    row135[3] = 16;

    row135[4] = 10;

    row135[5] = 2;

    row135[8] = 1;

    row135[10] = 1;

    row135[11] = 2;
    rows[135] = row135;

    int[] row136 = new int[12];

    row136[0] = 1;

    row136[2] = 1;

    row136[3] = 25;

    row136[4] = 11;

    row136[6] = 2;

    row136[9] = 1;

    row136[10] = 1;

    row136[11] = 2;
    rows[136] = row136;

    int[] row137 = new int[12];

    row137[0] = 1;

    row137[2] = 1;

    row137[3] = 19;

    row137[4] = 12;

    row137[5] = 2;

    row137[6] = 2;

    row137[7] = 1;

    row137[9] = 1;

    row137[10] = 1;

    row137[11] = 2;
    rows[137] = row137;

    int[] row138 = new int[12];

    row138[0] = 1;

    row138[2] = 1;

    row138[3] = 16;

    row138[4] = 13;

    row138[5] = 1;

    row138[9] = 1;

    row138[10] = 1;

    row138[11] = 2;
    rows[138] = row138;

    int[] row139 = new int[12];

    row139[0] = 1;

    row139[2] = 3;

    row139[3] = 19;

    row139[4] = 14;

    row139[5] = 1;

    row139[6] = 2;

    row139[7] = 1;

    row139[9] = 1;

    row139[11] = 1;
    rows[139] = row139;

    int[] row140 = new int[12];

    row140[0] = 1;

    row140[2] = 7;

    row140[3] = 19;

    row140[4] = 15;

    row140[5] = 2;

    row140[6] = 2;

    row140[7] = 1;

    row140[10] = 1;

    row140[11] = 1;
    rows[140] = row140;

    int[] row141 = new int[12];

    row141[0] = 1;

    row141[2] = 1;

    row141[3] = 17;

    row141[4] = 16;

    row141[5] = 1;

    row141[9] = 1;

    row141[10] = 1;

    row141[11] = 1;
    rows[141] = row141;

    int[] row142 = new int[12];

    row142[0] = 1;

    row142[3] = 15;

    row142[4] = 17;

    row142[5] = 1;

    row142[6] = 2;

    row142[9] = 1;

    row142[10] = 1;

    row142[11] = 1;
    rows[142] = row142;

    int[] row143 = new int[12];

    row143[0] = 1;

    row143[2] = 1;

    row143[3] = 24;

    row143[4] = 18;

    row143[9] = 1;

    row143[10] = 1;

    row143[11] = 1;
    rows[143] = row143;

    int[] row144 = new int[12];

    row144[0] = 1;

    row144[2] = 2;

    row144[3] = 20;

    row144[4] = 19;

    row144[5] = 1;

    row144[6] = 2;

    row144[9] = 1;

    row144[11] = 1;
    rows[144] = row144;

    int[] row145 = new int[12];

    row145[0] = 1;

    row145[2] = 1;

    row145[4] = 20;
    rows[145] = row145;

    int[] row146 = new int[12];

    row146[0] = 1;

    row146[2] = 1;

    row146[4] = 21;
    rows[146] = row146;

    int[] row147 = new int[12];

    row147[0] = 1;

    row147[2] = 1;

    row147[4] = 22;
    rows[147] = row147;

    int[] row148 = new int[12];

    row148[0] = 1;

    row148[2] = 1;

    row148[4] = 23;
    rows[148] = row148;

    int[] row149 = new int[12];

    row149[0] = 1;

    row149[2] = 1;

    row149[4] = 24;
    rows[149] = row149;

    // Block 6 uses slot 1 equal to 1. Its first row sets only slots 0 and 1, so slot 2 reads 0, as
    // does slot 4 for the block's first position.
    int[] row150 = new int[12];

    row150[0] = 1;

    row150[1] = 1;
    rows[150] = row150;

    int[] row151 = new int[12];

    row151[0] = 1;

    row151[1] = 1;

    row151[2] = 1;

    row151[4] = 1;
    rows[151] = row151;

    int[] row152 = new int[12];

    row152[0] = 1;

    row152[1] = 1;

    row152[2] = 1;

    row152[4] = 2;
    rows[152] = row152;

    int[] row153 = new int[12];

    row153[0] = 1;

    row153[1] = 1;

    row153[2] = 1;

    row153[4] = 3;
    rows[153] = row153;

    int[] row154 = new int[12];

    row154[0] = 1;

    row154[1] = 1;

    row154[2] = 2;

    row154[3] = 20;

    row154[4] = 4;

    row154[5] = 2;

    row154[8] = 1;

    row154[11] = 2;
    rows[154] = row154;

    int[] row155 = new int[12];

    row155[0] = 1;

    row155[1] = 1;

    row155[2] = 1;

    row155[4] = 5;
    rows[155] = row155;

    int[] row156 = new int[12];

    row156[0] = 1;

    row156[1] = 1;

    row156[2] = 2;

    row156[3] = 18;

    row156[4] = 6;

    row156[5] = 2;

    row156[6] = 1;

    row156[8] = 1;

    row156[10] = 1;

    row156[11] = 2;
    rows[156] = row156;

    int[] row157 = new int[12];

    row157[0] = 1;

    row157[1] = 1;

    row157[2] = 1;

    row157[3] = 14;

    row157[4] = 7;

    row157[5] = 1;

    row157[6] = 1;

    row157[9] = 1;

    row157[10] = 1;

    row157[11] = 2;
    rows[157] = row157;

    int[] row158 = new int[12];

    row158[0] = 1;

    row158[1] = 1;

    row158[2] = 5;

    row158[3] = 21;

    row158[4] = 8;

    row158[5] = 2;

    row158[8] = 1;

    row158[9] = 1;

    row158[10] = 1;

    row158[11] = 2;
    rows[158] = row158;

    int[] row159 = new int[12];

    row159[0] = 1;

    row159[1] = 1;

    row159[2] = 1;

    row159[3] = 19;

    row159[4] = 9;

    row159[6] = 2;

    row159[7] = 1;

    row159[9] = 1;

    row159[11] = 2;
    rows[159] = row159;

    int[] row160 = new int[12];

    row160[0] = 1;

    row160[1] = 1;

    row160[2] = 1;

    row160[4] = 10;

    row160[10] = 1;
    rows[160] = row160;

    int[] row161 = new int[12];

    row161[0] = 1;

    row161[1] = 1;

    row161[2] = 1;

    row161[3] = 16;

    row161[4] = 11;

    row161[5] = 1;

    row161[7] = 1;

    row161[8] = 1;

    row161[10] = 1;

    row161[11] = 2;
    rows[161] = row161;

    int[] row162 = new int[12];

    row162[0] = 1;

    row162[1] = 1;

    row162[2] = 3;

    row162[3] = 25;

    row162[4] = 12;

    row162[5] = 2;

    row162[6] = 2;

    row162[9] = 1;

    row162[10] = 1;

    row162[11] = 2;
    rows[162] = row162;

    int[] row163 = new int[12];

    row163[0] = 1;

    row163[1] = 1;

    row163[2] = 1;

    row163[3] = 19;

    row163[4] = 13;

    row163[6] = 2;

    row163[7] = 1;

    row163[9] = 1;
    rows[163] = row163;

    int[] row164 = new int[12];

    row164[0] = 1;

    row164[1] = 1;

    row164[2] = 1;

    row164[4] = 14;
    rows[164] = row164;

    int[] row165 = new int[12];

    row165[0] = 1;

    row165[1] = 1;

    row165[2] = 1;

    row165[4] = 15;
    rows[165] = row165;

    int[] row166 = new int[12];

    row166[0] = 1;

    row166[1] = 1;

    row166[2] = 1;

    row166[3] = 19;

    row166[4] = 16;

    row166[5] = 2;

    row166[6] = 2;

    row166[7] = 1;

    row166[10] = 1;
    rows[166] = row166;

    int[] row167 = new int[12];

    row167[0] = 1;

    row167[1] = 1;

    row167[2] = 2;

    row167[3] = 15;

    row167[4] = 17;

    row167[5] = 1;

    row167[6] = 2;

    row167[9] = 1;

    row167[10] = 1;

    row167[11] = 2;
    rows[167] = row167;

    int[] row168 = new int[12];

    row168[0] = 1;

    row168[1] = 1;

    row168[2] = 1;

    row168[3] = 24;

    row168[4] = 18;

    row168[9] = 1;

    row168[10] = 1;

    row168[11] = 2;
    rows[168] = row168;

    int[] row169 = new int[12];

    row169[0] = 1;

    row169[1] = 1;

    row169[2] = 1;

    row169[3] = 19;

    row169[4] = 19;

    row169[5] = 2;

    row169[6] = 2;

    row169[8] = 1;

    row169[9] = 1;

    row169[11] = 2;
    rows[169] = row169;

    int[] row170 = new int[12];

    row170[0] = 1;

    row170[1] = 1;

    row170[3] = 13;

    row170[4] = 20;

    row170[5] = 1;

    row170[6] = 1;

    row170[10] = 1;

    row170[11] = 2;
    rows[170] = row170;

    int[] row171 = new int[12];

    row171[0] = 1;

    row171[1] = 1;

    row171[2] = 2;

    row171[3] = 12;

    row171[4] = 21;

    row171[5] = 2;

    row171[6] = 1;

    row171[9] = 1;

    row171[10] = 1;

    row171[11] = 2;
    rows[171] = row171;

    int[] row172 = new int[12];

    row172[0] = 1;

    row172[1] = 1;

    row172[2] = 1;

    row172[3] = 18;

    row172[4] = 22;

    row172[5] = 2;

    row172[9] = 1;

    row172[10] = 1;

    row172[11] = 2;
    rows[172] = row172;

    int[] row173 = new int[12];

    row173[0] = 1;

    row173[1] = 1;

    row173[2] = 7;

    row173[3] = 12;

    row173[4] = 23;

    row173[6] = 2;

    row173[9] = 1;

    row173[10] = 1;

    row173[11] = 2;
    rows[173] = row173;

    int[] row174 = new int[12];

    row174[0] = 1;

    row174[1] = 1;

    row174[2] = 1;

    row174[3] = 14;

    row174[4] = 24;

    row174[5] = 1;

    row174[6] = 1;

    row174[7] = 1;

    row174[9] = 1;

    row174[11] = 2;
    rows[174] = row174;

    // Block 7 uses slot 1 equal to 2. Unlike block 6, its first row already holds data in slots 2,
    // 3, 5, 6, 10 and 11.
    int[] row175 = new int[12];

    row175[0] = 1;

    row175[1] = 2;

    row175[2] = 2;

    row175[3] = 19;

    row175[5] = 1;

    row175[6] = 1;

    row175[10] = 1;

    row175[11] = 2;
    rows[175] = row175;

    int[] row176 = new int[12];

    row176[0] = 1;

    row176[1] = 2;

    row176[2] = 1;

    row176[3] = 24;

    row176[4] = 1;

    row176[5] = 2;

    row176[6] = 2;

    row176[9] = 1;

    row176[10] = 1;

    row176[11] = 2;
    rows[176] = row176;

    int[] row177 = new int[12];

    row177[0] = 1;

    row177[1] = 2;

    row177[2] = 1;

    row177[3] = 15;

    row177[4] = 2;

    row177[5] = 1;

    row177[6] = 2;

    row177[8] = 1;

    row177[9] = 1;

    row177[10] = 1;

    row177[11] = 2;
    rows[177] = row177;

    int[] row178 = new int[12];

    row178[0] = 1;

    row178[1] = 2;

    row178[2] = 1;

    row178[3] = 20;

    row178[4] = 3;

    row178[9] = 1;

    row178[10] = 1;

    row178[11] = 2;
    rows[178] = row178;

    int[] row179 = new int[12];

    row179[0] = 1;

    row179[1] = 2;

    row179[2] = 5;

    row179[3] = 23;

    row179[4] = 4;

    row179[5] = 2;

    row179[6] = 1;

    row179[8] = 1;

    row179[9] = 1;

    row179[11] = 2;
    rows[179] = row179;

    int[] row180 = new int[12];

    row180[0] = 1;

    row180[1] = 2;

    row180[2] = 1;

    row180[4] = 5;
    rows[180] = row180;

    int[] row181 = new int[12];

    row181[0] = 1;

    row181[1] = 2;

    row181[2] = 1;

    row181[4] = 6;
    rows[181] = row181;

    int[] row182 = new int[12];

    row182[0] = 1;

    row182[1] = 2;

    row182[2] = 1;

    row182[3] = 19;

    row182[4] = 7;

    row182[6] = 2;

    row182[7] = 1;

    row182[10] = 1;
    rows[182] = row182;

    int[] row183 = new int[12];

    row183[0] = 1;

    row183[1] = 2;

    row183[2] = 2;

    row183[3] = 18;

    row183[4] = 8;

    row183[5] = 2;

    row183[6] = 1;

    row183[8] = 1;

    row183[9] = 1;

    row183[10] = 1;

    row183[11] = 2;
    rows[183] = row183;

    int[] row184 = new int[12];

    row184[0] = 1;

    row184[1] = 2;

    row184[2] = 1;

    row184[3] = 14;

    row184[4] = 9;

    row184[5] = 1;

    row184[7] = 1;

    row184[9] = 1;

    row184[11] = 2;
    rows[184] = row184;

    int[] row185 = new int[12];

    row185[0] = 1;

    row185[1] = 2;

    row185[2] = 1;

    row185[3] = 19;

    row185[4] = 10;

    row185[5] = 2;

    row185[6] = 2;

    row185[10] = 1;

    row185[11] = 2;
    rows[185] = row185;

    int[] row186 = new int[12];

    row186[0] = 1;

    row186[1] = 2;

    row186[2] = 3;

    row186[3] = 20;

    row186[4] = 11;

    row186[9] = 1;

    row186[10] = 1;

    row186[11] = 2;
    rows[186] = row186;

    int[] row187 = new int[12];

    row187[0] = 1;

    row187[1] = 2;

    row187[2] = 1;

    row187[3] = 17;

    row187[4] = 12;

    row187[5] = 2;

    row187[6] = 1;

    row187[9] = 1;

    row187[10] = 1;

    row187[11] = 2;
    rows[187] = row187;

    int[] row188 = new int[12];

    row188[0] = 1;

    row188[1] = 2;

    row188[2] = 1;

    row188[3] = 15;

    row188[4] = 13;

    row188[5] = 3;

    row188[6] = 2;

    row188[7] = 1;

    row188[9] = 1;

    row188[10] = 1;

    row188[11] = 2;
    rows[188] = row188;

    int[] row189 = new int[12];

    row189[0] = 1;

    row189[1] = 2;

    row189[2] = 1;

    row189[3] = 24;

    row189[4] = 14;

    row189[5] = 1;

    row189[6] = 2;

    row189[8] = 1;

    row189[9] = 1;

    row189[11] = 2;
    rows[189] = row189;

    int[] row190 = new int[12];

    row190[0] = 1;

    row190[1] = 2;

    row190[2] = 1;

    row190[3] = 19;

    row190[4] = 15;

    row190[5] = 2;

    row190[6] = 2;

    row190[10] = 1;

    row190[11] = 2;
    rows[190] = row190;

    int[] row191 = new int[12];

    row191[0] = 1;

    row191[1] = 2;

    row191[2] = 1;

    row191[3] = 17;

    row191[4] = 16;

    row191[9] = 1;

    row191[10] = 1;

    row191[11] = 2;
    rows[191] = row191;

    int[] row192 = new int[12];

    row192[0] = 1;

    row192[1] = 2;

    row192[2] = 1;

    row192[3] = 15;

    row192[4] = 17;

    row192[5] = 1;

    row192[6] = 2;

    row192[9] = 1;

    row192[10] = 1;

    row192[11] = 2;
    rows[192] = row192;

    int[] row193 = new int[12];

    row193[0] = 1;

    row193[1] = 2;

    row193[2] = 2;

    row193[3] = 20;

    row193[4] = 18;

    row193[5] = 2;

    row193[9] = 1;

    row193[10] = 1;

    row193[11] = 2;
    rows[193] = row193;

    int[] row194 = new int[12];

    row194[0] = 1;

    row194[1] = 2;

    row194[2] = 1;

    row194[3] = 19;

    row194[4] = 19;

    row194[5] = 3;

    row194[6] = 2;

    row194[7] = 1;

    row194[8] = 1;

    row194[9] = 1;

    row194[11] = 2;
    rows[194] = row194;

    int[] row195 = new int[12];

    row195[0] = 1;

    row195[1] = 2;

    row195[3] = 14;

    row195[4] = 20;

    row195[5] = 1;

    row195[10] = 1;

    row195[11] = 2;
    rows[195] = row195;

    int[] row196 = new int[12];

    row196[0] = 1;

    row196[1] = 2;

    row196[2] = 1;

    row196[3] = 13;

    row196[4] = 21;

    row196[5] = 2;

    row196[6] = 2;

    row196[9] = 1;

    row196[10] = 1;

    row196[11] = 2;
    rows[196] = row196;

    int[] row197 = new int[12];

    row197[0] = 1;

    row197[1] = 2;

    row197[2] = 1;

    row197[3] = 18;

    row197[4] = 22;

    row197[5] = 2;

    row197[9] = 1;

    row197[10] = 1;

    row197[11] = 2;
    rows[197] = row197;

    int[] row198 = new int[12];

    row198[0] = 1;

    row198[1] = 2;

    row198[2] = 1;

    row198[3] = 12;

    row198[4] = 23;

    row198[6] = 1;

    row198[9] = 1;

    row198[10] = 1;

    row198[11] = 2;
    rows[198] = row198;

    int[] row199 = new int[12];

    row199[0] = 1;

    row199[1] = 2;

    row199[2] = 7;

    row199[3] = 14;

    row199[4] = 24;

    row199[5] = 1;

    row199[6] = 2;

    row199[7] = 1;

    row199[9] = 1;

    row199[11] = 2;
    rows[199] = row199;

    // Block 8, rows 200 to 224, uses slot 1 equal to 3, the largest slot 1 value in the slot 0
    // equal to 1 group. Its nonzero slot 11 values are 3.
    int[] row200 = new int[12];

    row200[0] = 1;

    row200[1] = 3;

    row200[2] = 1;
    rows[200] = row200;

    int[] row201 = new int[12];

    row201[0] = 1;

    row201[1] = 3;

    row201[2] = 1;

    row201[4] = 1;
    rows[201] = row201;

    int[] row202 = new int[12];

    row202[0] = 1;

    row202[1] = 3;

    row202[2] = 1;

    row202[4] = 2;
    rows[202] = row202;

    int[] row203 = new int[12];

    row203[0] = 1;

    row203[1] = 3;

    row203[2] = 1;

    row203[4] = 3;
    rows[203] = row203;

    int[] row204 = new int[12];

    row204[0] = 1;

    row204[1] = 3;

    row204[2] = 1;

    row204[4] = 4;
    rows[204] = row204;

    int[] row205 = new int[12];

    row205[0] = 1;

    row205[1] = 3;

    row205[2] = 2;

    row205[3] = 20;

    row205[4] = 5;

    row205[5] = 2;

    row205[6] = 1;

    row205[10] = 1;

    row205[11] = 3;
    rows[205] = row205;

    int[] row206 = new int[12];

    row206[0] = 1;

    row206[1] = 3;

    row206[2] = 1;

    row206[3] = 17;

    row206[4] = 6;

    row206[5] = 2;

    row206[9] = 1;

    row206[10] = 1;

    row206[11] = 3;
    rows[206] = row206;

    int[] row207 = new int[12];

    row207[0] = 1;

    row207[1] = 3;

    row207[2] = 5;

    row207[3] = 21;

    row207[4] = 7;

    row207[5] = 1;

    row207[9] = 1;

    row207[10] = 1;

    row207[11] = 3;
    rows[207] = row207;

    int[] row208 = new int[12];

    row208[0] = 1;

    row208[1] = 3;

    row208[2] = 1;

    row208[3] = 24;

    row208[4] = 8;

    row208[5] = 2;

    row208[6] = 1;

    row208[8] = 1;

    row208[9] = 1;

    row208[11] = 3;
    rows[208] = row208;

    int[] row209 = new int[12];

    row209[0] = 1;

    row209[1] = 3;

    row209[2] = 1;

    row209[4] = 9;
    rows[209] = row209;

    int[] row210 = new int[12];

    row210[0] = 1;

    row210[1] = 3;

    row210[2] = 1;

    row210[4] = 10;
    rows[210] = row210;

    int[] row211 = new int[12];

    row211[0] = 1;

    row211[1] = 3;

    row211[2] = 1;

    row211[3] = 16;

    row211[4] = 11;

    row211[5] = 2;

    row211[8] = 1;

    row211[10] = 1;

    row211[11] = 3;
    rows[211] = row211;

    int[] row212 = new int[12];

    row212[0] = 1;

    row212[1] = 3;

    row212[2] = 2;

    row212[3] = 25;

    row212[4] = 12;

    row212[5] = 2;

    row212[6] = 2;

    row212[9] = 1;

    row212[10] = 1;

    row212[11] = 3;
    rows[212] = row212;

    int[] row213 = new int[12];

    row213[0] = 1;

    row213[1] = 3;

    row213[2] = 1;

    row213[3] = 19;

    row213[4] = 13;

    row213[6] = 2;

    row213[7] = 1;

    row213[9] = 1;

    row213[10] = 1;

    row213[11] = 3;
    rows[213] = row213;

    // Row 214 shows the addressing: 214 is 8 times 25 plus 14. The row holds slot 0 equal to 1,
    // slot 1 equal to 3 and slot 4 equal to 14, matching block 8, position 14.
    int[] row214 = new int[12];

    row214[0] = 1;

    row214[1] = 3;

    row214[2] = 1;

    row214[3] = 19;

    row214[4] = 14;

    row214[6] = 2;

    row214[9] = 1;
    rows[214] = row214;

    int[] row215 = new int[12];

    row215[0] = 1;

    row215[1] = 3;

    row215[4] = 15;

    row215[5] = 2;
    rows[215] = row215;

    int[] row216 = new int[12];

    row216[0] = 1;

    row216[1] = 3;

    row216[2] = 3;

    row216[3] = 20;

    row216[4] = 16;

    row216[7] = 1;

    row216[10] = 1;

    row216[11] = 3;
    rows[216] = row216;

    int[] row217 = new int[12];

    row217[0] = 1;

    row217[1] = 3;

    row217[2] = 1;

    row217[3] = 17;

    row217[4] = 17;

    row217[5] = 1;

    row217[6] = 1;

    row217[9] = 1;

    row217[10] = 1;

    row217[11] = 3;
    rows[217] = row217;

    int[] row218 = new int[12];

    row218[0] = 1;

    row218[1] = 3;

    row218[2] = 1;

    row218[3] = 24;

    row218[4] = 18;

    row218[5] = 2;

    row218[6] = 2;

    row218[9] = 1;

    row218[10] = 1;

    row218[11] = 3;
    rows[218] = row218;

    int[] row219 = new int[12];

    row219[0] = 1;

    row219[1] = 3;

    row219[2] = 7;

    row219[3] = 15;

    row219[4] = 19;

    row219[5] = 2;

    row219[6] = 2;

    row219[8] = 1;

    row219[9] = 1;

    row219[11] = 3;
    rows[219] = row219;

    int[] row220 = new int[12];

    row220[0] = 1;

    row220[1] = 3;

    row220[2] = 1;

    row220[4] = 20;
    rows[220] = row220;

    int[] row221 = new int[12];

    row221[0] = 1;

    row221[1] = 3;

    row221[2] = 1;

    row221[4] = 21;
    rows[221] = row221;

    int[] row222 = new int[12];

    row222[0] = 1;

    row222[1] = 3;

    row222[3] = 19;

    row222[4] = 22;

    row222[5] = 2;

    row222[6] = 2;

    row222[10] = 1;

    row222[11] = 3;
    rows[222] = row222;

    int[] row223 = new int[12];

    row223[0] = 1;

    row223[1] = 3;

    row223[2] = 1;

    row223[3] = 16;

    row223[4] = 23;

    row223[6] = 2;

    row223[9] = 1;

    row223[10] = 1;

    row223[11] = 3;
    rows[223] = row223;

    int[] row224 = new int[12];

    row224[0] = 1;

    row224[1] = 3;

    row224[2] = 1;

    row224[3] = 25;

    row224[4] = 24;

    row224[5] = 1;

    row224[6] = 2;

    row224[7] = 1;

    row224[9] = 1;

    row224[11] = 3;
    rows[224] = row224;

    // Block 9 starts the slot 0 equal to 2 group, rows 225 to 349, with slot 1 running 0 to 4 over
    // five blocks. Slot 3 values in this group lie between 28 and 48.
    int[] row225 = new int[12];

    row225[0] = 2;

    row225[2] = 1;

    row225[3] = 33;

    row225[5] = 3;

    row225[6] = 3;

    row225[8] = 1;

    row225[10] = 1;

    row225[11] = 3;
    rows[225] = row225;

    int[] row226 = new int[12];

    row226[0] = 2;

    row226[2] = 7;

    row226[3] = 38;

    row226[4] = 1;

    row226[5] = 2;

    row226[6] = 3;

    row226[9] = 1;

    row226[10] = 1;

    row226[11] = 3;
    rows[226] = row226;

    int[] row227 = new int[12];

    row227[0] = 2;

    row227[2] = 2;

    row227[3] = 31;

    row227[4] = 2;

    row227[5] = 1;

    row227[6] = 3;

    row227[9] = 1;

    row227[10] = 1;

    row227[11] = 3;
    rows[227] = row227;

    // Row 228 is the first with slot 5 equal to 4. That value appears only in rows 225 to 349;
    // earlier rows keep slot 5 between 0 and 3.
    int[] row228 = new int[12];

    row228[0] = 2;

    row228[2] = 5;

    row228[3] = 32;

    row228[4] = 3;

    row228[5] = 4;

    row228[6] = 3;

    row228[9] = 1;

    row228[11] = 3;
    rows[228] = row228;

    int[] row229 = new int[12];

    row229[0] = 2;

    row229[2] = 1;

    row229[4] = 4;
    rows[229] = row229;

    int[] row230 = new int[12];

    row230[0] = 2;

    row230[2] = 6;

    row230[3] = 46;

    row230[4] = 5;

    row230[5] = 3;

    row230[6] = 3;

    row230[7] = 1;

    row230[10] = 1;

    row230[11] = 3;
    rows[230] = row230;

    int[] row231 = new int[12];

    row231[0] = 2;

    row231[2] = 2;

    row231[3] = 48;

    row231[4] = 6;

    row231[5] = 1;

    row231[8] = 1;

    row231[9] = 1;

    row231[10] = 1;

    row231[11] = 3;
    rows[231] = row231;

    int[] row232 = new int[12];

    row232[0] = 2;

    row232[2] = 1;

    row232[3] = 36;

    row232[4] = 7;

    row232[5] = 2;

    row232[6] = 3;

    row232[9] = 1;

    row232[10] = 1;

    row232[11] = 3;
    rows[232] = row232;

    int[] row233 = new int[12];

    row233[0] = 2;

    row233[2] = 1;

    row233[3] = 41;

    row233[4] = 8;

    row233[5] = 3;

    row233[9] = 1;

    row233[11] = 3;
    rows[233] = row233;

    int[] row234 = new int[12];

    row234[0] = 2;

    row234[2] = 1;

    row234[4] = 9;
    rows[234] = row234;

    int[] row235 = new int[12];

    row235[0] = 2;

    row235[2] = 1;

    row235[3] = 31;

    row235[4] = 10;

    row235[5] = 2;

    row235[6] = 3;

    row235[10] = 1;

    row235[11] = 3;
    rows[235] = row235;

    int[] row236 = new int[12];

    row236[0] = 2;

    row236[2] = 1;

    row236[3] = 44;

    row236[4] = 11;

    row236[5] = 2;

    row236[7] = 1;

    row236[8] = 1;

    row236[9] = 1;

    row236[11] = 3;
    rows[236] = row236;

    int[] row237 = new int[12];

    row237[0] = 2;

    row237[2] = 3;

    row237[3] = 30;

    row237[4] = 12;

    row237[5] = 3;

    row237[10] = 1;

    row237[11] = 3;
    rows[237] = row237;

    int[] row238 = new int[12];

    row238[0] = 2;

    row238[2] = 1;

    row238[3] = 40;

    row238[4] = 13;

    row238[5] = 1;

    row238[6] = 3;

    row238[8] = 1;

    row238[9] = 1;

    row238[11] = 3;
    rows[238] = row238;

    int[] row239 = new int[12];

    row239[0] = 2;

    row239[2] = 1;

    row239[4] = 14;
    rows[239] = row239;

    int[] row240 = new int[12];

    row240[0] = 2;

    row240[2] = 1;

    row240[3] = 32;

    row240[4] = 15;

    row240[5] = 2;

    row240[10] = 1;

    row240[11] = 3;
    rows[240] = row240;

    int[] row241 = new int[12];

    row241[0] = 2;

    row241[2] = 1;

    row241[3] = 46;

    row241[4] = 16;

    row241[5] = 1;

    row241[6] = 3;

    row241[7] = 1;

    row241[9] = 1;

    row241[10] = 1;

    row241[11] = 3;
    rows[241] = row241;

    int[] row242 = new int[12];

    row242[0] = 2;

    row242[2] = 2;

    row242[3] = 35;

    row242[4] = 17;

    row242[5] = 3;

    row242[8] = 1;

    row242[9] = 1;

    row242[10] = 1;

    row242[11] = 3;
    rows[242] = row242;

    int[] row243 = new int[12];

    row243[0] = 2;

    row243[2] = 6;

    row243[3] = 44;

    row243[4] = 18;

    row243[7] = 1;

    row243[9] = 1;

    row243[10] = 1;

    row243[11] = 3;
    rows[243] = row243;

    int[] row244 = new int[12];

    row244[0] = 2;

    row244[2] = 1;

    row244[3] = 33;

    row244[4] = 19;

    row244[5] = 1;

    row244[9] = 1;

    row244[11] = 3;
    rows[244] = row244;

    int[] row245 = new int[12];

    row245[0] = 2;

    row245[2] = 1;

    row245[4] = 20;
    rows[245] = row245;

    int[] row246 = new int[12];

    row246[0] = 2;

    row246[2] = 1;

    row246[3] = 30;

    row246[4] = 21;

    row246[5] = 2;

    row246[10] = 1;

    row246[11] = 3;
    rows[246] = row246;

    int[] row247 = new int[12];

    row247[0] = 2;

    row247[2] = 6;

    row247[3] = 44;

    row247[4] = 22;

    row247[5] = 1;

    row247[7] = 1;

    row247[9] = 1;

    row247[10] = 1;

    row247[11] = 3;
    rows[247] = row247;

    int[] row248 = new int[12];

    row248[0] = 2;

    row248[2] = 1;

    row248[3] = 32;

    row248[4] = 23;

    row248[5] = 2;

    row248[9] = 1;

    row248[10] = 1;

    row248[11] = 3;
    rows[248] = row248;

    int[] row249 = new int[12];

    row249[0] = 2;

    row249[3] = 34;

    row249[4] = 24;

    row249[9] = 1;

    row249[11] = 3;
    rows[249] = row249;

    // Block 10 uses slot 1 equal to 1. It is the only block whose nonzero slot 11 values are all
    // 4. Its first eight rows set only slots 0, 1, 2 and, from the second row, slot 4.
    int[] row250 = new int[12];

    row250[0] = 2;

    row250[1] = 1;

    row250[2] = 1;
    rows[250] = row250;

    int[] row251 = new int[12];

    row251[0] = 2;

    row251[1] = 1;

    row251[2] = 1;

    row251[4] = 1;
    rows[251] = row251;

    int[] row252 = new int[12];

    row252[0] = 2;

    row252[1] = 1;

    row252[2] = 1;

    row252[4] = 2;
    rows[252] = row252;

    int[] row253 = new int[12];

    row253[0] = 2;

    row253[1] = 1;

    row253[2] = 1;

    row253[4] = 3;
    rows[253] = row253;

    int[] row254 = new int[12];

    row254[0] = 2;

    row254[1] = 1;

    row254[2] = 1;

    row254[4] = 4;
    rows[254] = row254;

    int[] row255 = new int[12];

    row255[0] = 2;

    row255[1] = 1;

    row255[2] = 1;

    row255[4] = 5;
    rows[255] = row255;

    int[] row256 = new int[12];

    row256[0] = 2;

    row256[1] = 1;

    row256[2] = 1;

    row256[4] = 6;
    rows[256] = row256;

    int[] row257 = new int[12];

    row257[0] = 2;

    row257[1] = 1;

    row257[2] = 1;

    row257[4] = 7;
    rows[257] = row257;

    int[] row258 = new int[12];

    row258[0] = 2;

    row258[1] = 1;

    row258[2] = 5;

    row258[3] = 33;

    row258[4] = 8;

    row258[6] = 1;

    row258[10] = 1;

    row258[11] = 4;
    rows[258] = row258;

    int[] row259 = new int[12];

    row259[0] = 2;

    row259[1] = 1;

    row259[2] = 1;

    row259[3] = 48;

    row259[4] = 9;

    row259[5] = 2;

    row259[8] = 1;

    row259[9] = 1;

    row259[11] = 4;
    rows[259] = row259;

    int[] row260 = new int[12];

    row260[0] = 2;

    row260[1] = 1;

    row260[2] = 7;

    row260[3] = 30;

    row260[4] = 10;

    row260[5] = 3;

    row260[8] = 1;

    row260[10] = 1;

    row260[11] = 4;
    rows[260] = row260;

    int[] row261 = new int[12];

    row261[0] = 2;

    row261[1] = 1;

    row261[2] = 1;

    row261[3] = 47;

    row261[4] = 11;

    row261[5] = 2;

    row261[9] = 1;

    row261[10] = 1;

    row261[11] = 4;
    rows[261] = row261;

    int[] row262 = new int[12];

    row262[0] = 2;

    row262[1] = 1;

    row262[2] = 1;

    row262[3] = 39;

    row262[4] = 12;

    row262[5] = 2;

    row262[9] = 1;

    row262[10] = 1;

    row262[11] = 4;
    rows[262] = row262;

    int[] row263 = new int[12];

    row263[0] = 2;

    row263[1] = 1;

    row263[2] = 6;

    row263[3] = 40;

    row263[4] = 13;

    row263[5] = 1;

    row263[9] = 1;

    row263[10] = 1;

    row263[11] = 4;
    rows[263] = row263;

    int[] row264 = new int[12];

    row264[0] = 2;

    row264[1] = 1;

    row264[2] = 2;

    row264[3] = 39;

    row264[4] = 14;

    row264[5] = 2;

    row264[6] = 3;

    row264[7] = 1;

    row264[9] = 1;

    row264[11] = 4;
    rows[264] = row264;

    int[] row265 = new int[12];

    row265[0] = 2;

    row265[1] = 1;

    row265[2] = 1;

    row265[3] = 46;

    row265[4] = 15;

    row265[5] = 2;

    row265[6] = 3;

    row265[7] = 1;

    row265[10] = 1;

    row265[11] = 4;
    rows[265] = row265;

    int[] row266 = new int[12];

    row266[0] = 2;

    row266[1] = 1;

    row266[2] = 1;

    row266[3] = 48;

    row266[4] = 16;

    row266[5] = 2;

    row266[9] = 1;

    row266[10] = 1;

    row266[11] = 4;
    rows[266] = row266;

    int[] row267 = new int[12];

    row267[0] = 2;

    row267[1] = 1;

    row267[2] = 1;

    row267[3] = 42;

    row267[4] = 17;

    row267[5] = 3;

    row267[6] = 3;

    row267[8] = 1;

    row267[9] = 1;

    row267[11] = 4;
    rows[267] = row267;

    int[] row268 = new int[12];

    row268[0] = 2;

    row268[1] = 1;

    row268[2] = 1;

    row268[4] = 18;
    rows[268] = row268;

    int[] row269 = new int[12];

    row269[0] = 2;

    row269[1] = 1;

    row269[2] = 1;

    row269[4] = 19;
    rows[269] = row269;

    int[] row270 = new int[12];

    row270[0] = 2;

    row270[1] = 1;

    row270[2] = 1;

    row270[4] = 20;
    rows[270] = row270;

    int[] row271 = new int[12];

    row271[0] = 2;

    row271[1] = 1;

    row271[2] = 1;

    row271[4] = 21;
    rows[271] = row271;

    int[] row272 = new int[12];

    row272[0] = 2;

    row272[1] = 1;

    row272[2] = 2;

    row272[3] = 39;

    row272[4] = 22;

    row272[5] = 3;

    row272[7] = 1;

    row272[10] = 1;

    row272[11] = 4;
    rows[272] = row272;

    int[] row273 = new int[12];

    row273[0] = 2;

    row273[1] = 1;

    row273[2] = 1;

    row273[3] = 48;

    row273[4] = 23;

    row273[5] = 2;

    row273[6] = 3;

    row273[9] = 1;

    row273[10] = 1;

    row273[11] = 4;
    rows[273] = row273;

    int[] row274 = new int[12];

    row274[0] = 2;

    row274[1] = 1;

    row274[3] = 33;

    row274[4] = 24;

    row274[5] = 2;

    row274[9] = 1;

    row274[11] = 4;
    rows[274] = row274;

    // Block 11, rows 275 to 299, uses slot 1 equal to 2, and its nonzero slot 11 values are 5.
    int[] row275 = new int[12];

    row275[0] = 2;

    row275[1] = 2;

    row275[2] = 1;
    rows[275] = row275;

    int[] row276 = new int[12];

    row276[0] = 2;

    row276[1] = 2;

    row276[2] = 1;

    row276[4] = 1;
    rows[276] = row276;

    int[] row277 = new int[12];

    row277[0] = 2;

    row277[1] = 2;

    row277[2] = 1;

    row277[4] = 2;
    rows[277] = row277;

    int[] row278 = new int[12];

    row278[0] = 2;

    row278[1] = 2;

    row278[2] = 5;

    row278[3] = 31;

    row278[4] = 3;

    row278[5] = 2;

    row278[10] = 1;

    row278[11] = 5;
    rows[278] = row278;

    int[] row279 = new int[12];

    row279[0] = 2;

    row279[1] = 2;

    row279[2] = 7;

    row279[3] = 43;

    row279[4] = 4;

    row279[5] = 2;

    row279[8] = 1;

    row279[9] = 1;

    row279[11] = 5;
    rows[279] = row279;

    int[] row280 = new int[12];

    row280[0] = 2;

    row280[1] = 2;

    row280[2] = 1;

    row280[4] = 5;

    row280[10] = 1;
    rows[280] = row280;

    int[] row281 = new int[12];

    row281[0] = 2;

    row281[1] = 2;

    row281[2] = 1;

    row281[4] = 6;

    row281[10] = 1;
    rows[281] = row281;

    int[] row282 = new int[12];

    row282[0] = 2;

    row282[1] = 2;

    row282[2] = 2;

    row282[3] = 30;

    row282[4] = 7;

    row282[5] = 2;

    row282[8] = 1;

    row282[10] = 1;

    row282[11] = 5;
    rows[282] = row282;

    int[] row283 = new int[12];

    row283[0] = 2;

    row283[1] = 2;

    row283[2] = 1;

    row283[3] = 36;

    row283[4] = 8;

    row283[5] = 3;

    row283[6] = 3;

    row283[9] = 1;

    row283[10] = 1;

    row283[11] = 5;
    rows[283] = row283;

    int[] row284 = new int[12];

    row284[0] = 2;

    row284[1] = 2;

    row284[2] = 6;

    row284[3] = 44;

    row284[4] = 9;

    row284[5] = 3;

    row284[7] = 1;

    row284[9] = 1;

    row284[11] = 5;
    rows[284] = row284;

    int[] row285 = new int[12];

    row285[0] = 2;

    row285[1] = 2;

    row285[2] = 1;

    row285[4] = 10;

    row285[10] = 1;
    rows[285] = row285;

    int[] row286 = new int[12];

    row286[0] = 2;

    row286[1] = 2;

    row286[2] = 1;

    row286[3] = 32;

    row286[4] = 11;

    row286[5] = 3;

    row286[6] = 3;

    row286[10] = 1;

    row286[11] = 5;
    rows[286] = row286;

    int[] row287 = new int[12];

    row287[0] = 2;

    row287[1] = 2;

    row287[2] = 1;

    row287[3] = 46;

    row287[4] = 12;

    row287[5] = 2;

    row287[7] = 1;

    row287[9] = 1;

    row287[10] = 1;

    row287[11] = 5;
    rows[287] = row287;

    int[] row288 = new int[12];

    row288[0] = 2;

    row288[1] = 2;

    row288[2] = 1;

    row288[3] = 48;

    row288[4] = 13;

    row288[5] = 1;

    row288[8] = 1;

    row288[9] = 1;

    row288[10] = 1;

    row288[11] = 5;
    rows[288] = row288;

    int[] row289 = new int[12];

    row289[0] = 2;

    row289[1] = 2;

    row289[2] = 1;

    row289[3] = 33;

    row289[4] = 14;

    row289[5] = 3;

    row289[9] = 1;

    row289[11] = 5;
    rows[289] = row289;

    int[] row290 = new int[12];

    row290[0] = 2;

    row290[1] = 2;

    row290[2] = 1;

    row290[3] = 31;

    row290[4] = 15;

    row290[5] = 3;

    row290[6] = 3;

    row290[8] = 1;

    row290[10] = 1;

    row290[11] = 5;
    rows[290] = row290;

    int[] row291 = new int[12];

    row291[0] = 2;

    row291[1] = 2;

    row291[2] = 3;

    row291[3] = 43;

    row291[4] = 16;

    row291[5] = 1;

    row291[9] = 1;

    row291[11] = 5;
    rows[291] = row291;

    int[] row292 = new int[12];

    row292[0] = 2;

    row292[1] = 2;

    row292[2] = 1;

    row292[3] = 33;

    row292[4] = 17;

    row292[5] = 3;

    row292[6] = 3;

    row292[10] = 1;

    row292[11] = 5;
    rows[292] = row292;

    int[] row293 = new int[12];

    row293[0] = 2;

    row293[1] = 2;

    row293[2] = 2;

    row293[3] = 44;

    row293[4] = 18;

    row293[5] = 2;

    row293[7] = 1;

    row293[8] = 1;

    row293[9] = 1;

    row293[10] = 1;

    row293[11] = 5;
    rows[293] = row293;

    int[] row294 = new int[12];

    row294[0] = 2;

    row294[1] = 2;

    row294[2] = 1;

    row294[3] = 43;

    row294[4] = 19;

    row294[5] = 2;

    row294[6] = 3;

    row294[9] = 1;

    row294[11] = 5;
    rows[294] = row294;

    int[] row295 = new int[12];

    row295[0] = 2;

    row295[1] = 2;

    row295[2] = 2;

    row295[3] = 44;

    row295[4] = 20;

    row295[6] = 3;

    row295[7] = 1;

    row295[10] = 1;

    row295[11] = 5;
    rows[295] = row295;

    int[] row296 = new int[12];

    row296[0] = 2;

    row296[1] = 2;

    row296[2] = 1;

    row296[3] = 34;

    row296[4] = 21;

    row296[5] = 3;

    row296[9] = 1;

    row296[10] = 1;

    row296[11] = 5;
    rows[296] = row296;

    int[] row297 = new int[12];

    row297[0] = 2;

    row297[1] = 2;

    row297[2] = 1;

    row297[3] = 47;

    row297[4] = 22;

    row297[6] = 3;

    row297[9] = 1;

    row297[10] = 1;

    row297[11] = 5;
    rows[297] = row297;

    int[] row298 = new int[12];

    row298[0] = 2;

    row298[1] = 2;

    row298[2] = 6;

    row298[3] = 46;

    row298[4] = 23;

    row298[5] = 3;

    row298[7] = 1;

    row298[9] = 1;

    row298[10] = 1;

    row298[11] = 5;
    rows[298] = row298;

    int[] row299 = new int[12];

    row299[0] = 2;

    row299[1] = 2;

    row299[3] = 43;

    row299[4] = 24;

    row299[5] = 2;

    row299[6] = 3;

    row299[9] = 1;

    row299[11] = 5;
    rows[299] = row299;

    // Block 12, rows 300 to 324, uses slot 1 equal to 3. It shares the slot 11 value 5 with block
    // 11, so slot 11 alone does not tell the two apart.
    int[] row300 = new int[12];

    row300[0] = 2;

    row300[1] = 3;

    row300[2] = 1;
    rows[300] = row300;

    int[] row301 = new int[12];

    row301[0] = 2;

    row301[1] = 3;

    row301[2] = 1;

    row301[4] = 1;
    rows[301] = row301;

    int[] row302 = new int[12];

    row302[0] = 2;

    row302[1] = 3;

    row302[2] = 1;

    row302[4] = 2;
    rows[302] = row302;

    int[] row303 = new int[12];

    row303[0] = 2;

    row303[1] = 3;

    row303[2] = 1;

    row303[4] = 3;
    rows[303] = row303;

    int[] row304 = new int[12];

    row304[0] = 2;

    row304[1] = 3;

    row304[2] = 1;

    row304[4] = 4;

    row304[5] = 1;
    rows[304] = row304;

    int[] row305 = new int[12];

    row305[0] = 2;

    row305[1] = 3;

    row305[2] = 2;

    row305[3] = 33;

    row305[4] = 5;

    row305[5] = 4;

    row305[6] = 3;

    row305[10] = 1;

    row305[11] = 5;
    rows[305] = row305;

    int[] row306 = new int[12];

    row306[0] = 2;

    row306[1] = 3;

    row306[2] = 1;

    row306[3] = 47;

    row306[4] = 6;

    row306[5] = 2;

    row306[8] = 1;

    row306[9] = 1;

    row306[10] = 1;

    row306[11] = 5;
    rows[306] = row306;

    int[] row307 = new int[12];

    row307[0] = 2;

    row307[1] = 3;

    row307[2] = 2;

    row307[3] = 48;

    row307[4] = 7;

    row307[6] = 3;

    row307[9] = 1;

    row307[10] = 1;

    row307[11] = 5;
    rows[307] = row307;

    int[] row308 = new int[12];

    row308[0] = 2;

    row308[1] = 3;

    row308[2] = 1;

    row308[3] = 48;

    row308[4] = 8;

    row308[5] = 1;

    row308[6] = 3;

    row308[9] = 1;

    row308[10] = 1;

    row308[11] = 5;
    rows[308] = row308;

    int[] row309 = new int[12];

    row309[0] = 2;

    row309[1] = 3;

    row309[2] = 5;

    row309[3] = 41;

    row309[4] = 9;

    row309[5] = 2;

    row309[9] = 1;

    row309[11] = 5;
    rows[309] = row309;

    int[] row310 = new int[12];

    row310[0] = 2;

    row310[1] = 3;

    row310[2] = 1;

    row310[4] = 10;

    row310[10] = 1;
    rows[310] = row310;

    int[] row311 = new int[12];

    row311[0] = 2;

    row311[1] = 3;

    row311[2] = 7;

    row311[3] = 35;

    row311[4] = 11;

    row311[5] = 3;

    row311[7] = 1;

    row311[8] = 1;

    row311[10] = 1;

    row311[11] = 5;
    rows[311] = row311;

    int[] row312 = new int[12];

    row312[0] = 2;

    row312[1] = 3;

    row312[2] = 1;

    row312[3] = 34;

    row312[4] = 12;

    row312[5] = 4;

    row312[9] = 1;

    row312[10] = 1;

    row312[11] = 5;
    rows[312] = row312;

    int[] row313 = new int[12];

    row313[0] = 2;

    row313[1] = 3;

    row313[2] = 3;

    row313[3] = 35;

    row313[4] = 13;

    row313[5] = 1;

    row313[8] = 1;

    row313[9] = 1;

    row313[11] = 5;
    rows[313] = row313;

    int[] row314 = new int[12];

    row314[0] = 2;

    row314[1] = 3;

    row314[2] = 1;

    row314[4] = 14;
    rows[314] = row314;

    int[] row315 = new int[12];

    row315[0] = 2;

    row315[1] = 3;

    row315[2] = 1;

    row315[4] = 15;

    row315[6] = 1;
    rows[315] = row315;

    int[] row316 = new int[12];

    row316[0] = 2;

    row316[1] = 3;

    row316[2] = 6;

    row316[3] = 46;

    row316[4] = 16;

    row316[5] = 2;

    row316[7] = 1;

    row316[10] = 1;

    row316[11] = 5;
    rows[316] = row316;

    int[] row317 = new int[12];

    row317[0] = 2;

    row317[1] = 3;

    row317[2] = 2;

    row317[3] = 38;

    row317[4] = 17;

    row317[5] = 4;

    row317[8] = 1;

    row317[9] = 1;

    row317[10] = 1;

    row317[11] = 5;
    rows[317] = row317;

    int[] row318 = new int[12];

    row318[0] = 2;

    row318[1] = 3;

    row318[2] = 6;

    row318[3] = 44;

    row318[4] = 18;

    row318[5] = 2;

    row318[7] = 1;

    row318[9] = 1;

    row318[11] = 5;
    rows[318] = row318;

    int[] row319 = new int[12];

    row319[0] = 2;

    row319[1] = 3;

    row319[2] = 1;

    row319[4] = 19;
    rows[319] = row319;

    int[] row320 = new int[12];

    row320[0] = 2;

    row320[1] = 3;

    row320[3] = 48;

    row320[4] = 20;

    row320[5] = 3;

    row320[6] = 3;

    row320[10] = 1;

    row320[11] = 5;
    rows[320] = row320;

    int[] row321 = new int[12];

    row321[0] = 2;

    row321[1] = 3;

    row321[2] = 1;

    row321[3] = 45;

    row321[4] = 21;

    row321[5] = 2;

    row321[9] = 1;

    row321[10] = 1;

    row321[11] = 5;
    rows[321] = row321;

    int[] row322 = new int[12];

    row322[0] = 2;

    row322[1] = 3;

    row322[2] = 1;

    row322[3] = 44;

    row322[4] = 22;

    row322[5] = 3;

    row322[7] = 1;

    row322[9] = 1;

    row322[11] = 5;
    rows[322] = row322;

    int[] row323 = new int[12];

    row323[0] = 2;

    row323[1] = 3;

    row323[2] = 1;

    row323[4] = 23;
    rows[323] = row323;

    int[] row324 = new int[12];

    row324[0] = 2;

    row324[1] = 3;

    row324[2] = 1;

    row324[4] = 24;
    rows[324] = row324;

    // Block 13, rows 325 to 349, is the last block. Slot 1 reaches 4, a value seen only in this
    // block, and its nonzero slot 11 values are 6, the largest slot 11 holds in the table.
    int[] row325 = new int[12];

    row325[0] = 2;

    row325[1] = 4;

    row325[2] = 1;
    rows[325] = row325;

    int[] row326 = new int[12];

    row326[0] = 2;

    row326[1] = 4;

    row326[2] = 7;

    row326[3] = 33;

    row326[4] = 1;

    row326[5] = 2;

    row326[8] = 1;

    row326[10] = 1;

    row326[11] = 6;
    rows[326] = row326;

    int[] row327 = new int[12];

    row327[0] = 2;

    row327[1] = 4;

    row327[2] = 1;

    row327[3] = 47;

    row327[4] = 2;

    row327[5] = 2;

    row327[6] = 3;

    row327[9] = 1;

    row327[10] = 1;

    row327[11] = 6;
    rows[327] = row327;

    int[] row328 = new int[12];

    row328[0] = 2;

    row328[1] = 4;

    row328[2] = 1;

    row328[3] = 38;

    row328[4] = 3;

    row328[5] = 4;

    row328[9] = 1;

    row328[10] = 1;

    row328[11] = 6;
    rows[328] = row328;

    int[] row329 = new int[12];

    row329[0] = 2;

    row329[1] = 4;

    row329[2] = 5;

    row329[3] = 43;

    row329[4] = 4;

    row329[5] = 1;

    row329[9] = 1;

    row329[11] = 6;
    rows[329] = row329;

    int[] row330 = new int[12];

    row330[0] = 2;

    row330[1] = 4;

    row330[2] = 1;

    row330[3] = 30;

    row330[4] = 5;

    row330[5] = 2;

    row330[10] = 1;

    row330[11] = 6;
    rows[330] = row330;

    int[] row331 = new int[12];

    row331[0] = 2;

    row331[1] = 4;

    row331[2] = 6;

    row331[3] = 28;

    row331[4] = 6;

    row331[5] = 2;

    row331[7] = 1;

    row331[9] = 1;

    row331[10] = 1;

    row331[11] = 6;
    rows[331] = row331;

    int[] row332 = new int[12];

    row332[0] = 2;

    row332[1] = 4;

    row332[2] = 1;

    row332[3] = 35;

    row332[4] = 7;

    row332[5] = 3;

    row332[9] = 1;

    row332[10] = 1;

    row332[11] = 6;
    rows[332] = row332;

    int[] row333 = new int[12];

    row333[0] = 2;

    row333[1] = 4;

    row333[2] = 2;

    row333[3] = 36;

    row333[4] = 8;

    row333[5] = 4;

    row333[9] = 1;

    row333[10] = 1;

    row333[11] = 6;
    rows[333] = row333;

    int[] row334 = new int[12];

    row334[0] = 2;

    row334[1] = 4;

    row334[2] = 1;

    row334[3] = 48;

    row334[4] = 9;

    row334[5] = 2;

    row334[8] = 1;

    row334[9] = 1;

    row334[11] = 6;
    rows[334] = row334;

    int[] row335 = new int[12];

    row335[0] = 2;

    row335[1] = 4;

    row335[2] = 1;

    row335[3] = 31;

    row335[4] = 10;

    row335[5] = 3;

    row335[10] = 1;
    rows[335] = row335;

    int[] row336 = new int[12];

    row336[0] = 2;

    row336[1] = 4;

    row336[2] = 1;

    row336[3] = 38;

    row336[4] = 11;

    row336[5] = 4;

    row336[9] = 1;

    row336[10] = 1;

    row336[11] = 6;
    rows[336] = row336;

    int[] row337 = new int[12];

    row337[0] = 2;

    row337[1] = 4;

    row337[2] = 2;

    row337[3] = 40;

    row337[4] = 12;

    row337[5] = 2;

    row337[9] = 1;

    row337[10] = 1;

    row337[11] = 6;
    rows[337] = row337;

    int[] row338 = new int[12];

    row338[0] = 2;

    row338[1] = 4;

    row338[2] = 6;

    row338[3] = 38;

    row338[4] = 13;

    row338[5] = 3;

    row338[8] = 1;

    row338[9] = 1;

    row338[10] = 1;

    row338[11] = 6;
    rows[338] = row338;

    int[] row339 = new int[12];

    row339[0] = 2;

    row339[1] = 4;

    row339[2] = 1;

    row339[3] = 44;

    row339[4] = 14;

    row339[5] = 2;

    row339[6] = 3;

    row339[7] = 1;

    row339[9] = 1;
    rows[339] = row339;

    int[] row340 = new int[12];

    row340[0] = 2;

    row340[1] = 4;

    row340[2] = 1;

    row340[4] = 15;

    row340[6] = 3;
    rows[340] = row340;

    int[] row341 = new int[12];

    row341[0] = 2;

    row341[1] = 4;

    row341[2] = 2;

    row341[3] = 33;

    row341[4] = 16;

    row341[5] = 3;

    row341[6] = 3;

    row341[8] = 1;

    row341[10] = 1;

    row341[11] = 6;
    rows[341] = row341;

    int[] row342 = new int[12];

    row342[0] = 2;

    row342[1] = 4;

    row342[2] = 1;

    row342[3] = 47;

    row342[4] = 17;

    row342[5] = 1;

    row342[9] = 1;

    row342[10] = 1;

    row342[11] = 6;
    rows[342] = row342;

    int[] row343 = new int[12];

    row343[0] = 2;

    row343[1] = 4;

    row343[2] = 1;

    row343[3] = 46;

    row343[4] = 18;

    row343[5] = 2;

    row343[6] = 3;

    row343[7] = 1;

    row343[9] = 1;

    row343[11] = 6;
    rows[343] = row343;

    int[] row344 = new int[12];

    row344[0] = 2;

    row344[1] = 4;

    row344[2] = 1;

    row344[4] = 19;
    rows[344] = row344;

    int[] row345 = new int[12];

    row345[0] = 2;

    row345[1] = 4;

    row345[3] = 32;

    row345[4] = 20;

    row345[5] = 3;

    row345[6] = 3;

    row345[10] = 1;

    row345[11] = 6;
    rows[345] = row345;

    int[] row346 = new int[12];

    row346[0] = 2;

    row346[1] = 4;

    row346[2] = 1;

    row346[3] = 44;

    row346[4] = 21;

    row346[5] = 2;

    row346[7] = 1;

    row346[9] = 1;

    row346[10] = 1;

    row346[11] = 6;
    rows[346] = row346;

    int[] row347 = new int[12];

    row347[0] = 2;

    row347[1] = 4;

    row347[2] = 1;

    row347[3] = 48;

    row347[4] = 22;

    row347[5] = 2;

    row347[6] = 3;

    row347[9] = 1;

    row347[10] = 1;

    row347[11] = 6;
    rows[347] = row347;

    int[] row348 = new int[12];

    row348[0] = 2;

    row348[1] = 4;

    row348[2] = 1;

    row348[3] = 39;

    row348[4] = 23;

    row348[5] = 4;

    row348[9] = 1;

    row348[10] = 1;

    row348[11] = 6;
    rows[348] = row348;

    // Row 349 is the final row: 13 times 25 plus 24, with slot 0 equal to 2, slot 1 equal to 4 and
    // slot 4 equal to 24.
    int[] row349 = new int[12];

    row349[0] = 2;

    row349[1] = 4;

    row349[2] = 3;

    row349[3] = 41;

    row349[4] = 24;

    row349[6] = 3;

    row349[9] = 1;

    row349[11] = 6;
    rows[349] = row349;

    // Returns after all 350 rows are set. The highest index is 349, so a block number above 13 or
    // a slot 4 value above 24 runs past the table.
    return rows;
  }

  /**
   * Two rows of unequal length, 9 and 11. Only row 0, slots 0 to 3, are nonzero, so row 0 slots 4
   * to 8 and every slot of row 1 read 0.
   */
  static final int[][] shop_price = initShopPrice();

  /**
   * Each call builds new arrays. Only the single call that fills shop_price sets its contents, and
   * changing a later result leaves the field as it is.
   */
  static int[][] initShopPrice()
  {
    int[][] rows = new int[2][];

    int[] row0 = new int[9];

    // Slots 0 to 3 rise from 240 to 20000; slots 4 to 8 of this row are not written.
    row0[0] = 240;

    row0[1] = 300;

    row0[2] = 500;

    row0[3] = 20000;

    rows[0] = row0;

    // Row 1 is allocated with 11 slots and receives no writes, so it is all zeros and two slots
    // longer than row 0.
    rows[1] = new int[11];

    return rows;
  }

  /**
   * Filled by one call to initShopPrice2. Row 0 has 8 slots and rows 1 to 9 have 12, and each row
   * holds values only in slots 0 to 6.
   */
  static final int[][] shop_price_2 = initShopPrice2();

  /**
   * Rows 2 to 9 store -1 in slot 0, the only negative value in the table, while rows 0 and 1 leave
   * slot 0 at 0. Code that sums, compares or takes the minimum of a row must treat slot 0
   * separately from slots 1 to 6, which hold values from 200 to 50000. Slots 7 to 11 are never
   * written and read 0.
   */
  static int[][] initShopPrice2()
  {
    int[][] rows = new int[10][];

    // Row 0 is four slots shorter than the other rows, so an index 8 to 11 that is valid for rows
    // 1 to 9 throws here. Its slots 1 to 6 rise from 500 to 5000.
    int[] row0 = new int[8];

    row0[1] = 500;

    row0[2] = 1000;

    row0[3] = 2000;

    row0[4] = 3000;

    row0[5] = 4000;

    row0[6] = 5000;

    rows[0] = row0;

    int[] row1 = new int[12];

    row1[1] = 1000;

    row1[2] = 3000;

    row1[3] = 10000;

    row1[4] = 15000;

    // Row 1 is the only row whose values drop back. Slot 5 holds 500 and slot 6 holds 200, both
    // below slot 4's 15000, while every other row never decreases from slot 1 to slot 6.
    row1[5] = 500;

    row1[6] = 200;

    rows[1] = row1;

    int[] row2 = new int[12];

    row2[0] = -1;

    row2[1] = 2000;

    row2[2] = 4000;

    row2[3] = 8000;

    row2[4] = 10000;

    row2[5] = 15000;

    row2[6] = 20000;

    rows[2] = row2;

    int[] row3 = new int[12];

    row3[0] = -1;

    row3[1] = 500;

    row3[2] = 1000;

    row3[3] = 3000;

    row3[4] = 10000;

    row3[5] = 30000;

    row3[6] = 50000;

    rows[3] = row3;

    int[] row4 = new int[12];

    row4[0] = -1;

    row4[1] = 5000;

    row4[2] = 10000;

    row4[3] = 15000;

    // Slots 4 to 6 of row 4 all hold 20000, so moving past slot 4 in this row reads the same
    // value.
    row4[4] = 20000;

    row4[5] = 20000;

    row4[6] = 20000;

    rows[4] = row4;

    int[] row5 = new int[12];

    row5[0] = -1;

    row5[1] = 1000;

    row5[2] = 2000;

    row5[3] = 6000;

    row5[4] = 10000;

    row5[5] = 20000;

    row5[6] = 50000;

    rows[5] = row5;

    int[] row6 = new int[12];

    row6[0] = -1;

    row6[1] = 1000;

    row6[2] = 3000;

    row6[3] = 10000;

    row6[4] = 10000;

    row6[5] = 10000;

    row6[6] = 20000;

    rows[6] = row6;

    // Rows 7, 8 and 9 hold identical values in every slot: -1, 1000, 3000, 5000, 10000, 10000,
    // 20000, followed by five zeros.
    int[] row7 = new int[12];

    row7[0] = -1;

    row7[1] = 1000;

    row7[2] = 3000;

    row7[3] = 5000;

    row7[4] = 10000;

    row7[5] = 10000;

    row7[6] = 20000;

    rows[7] = row7;

    int[] row8 = new int[12];

    row8[0] = -1;

    row8[1] = 1000;

    row8[2] = 3000;

    row8[3] = 5000;

    row8[4] = 10000;

    row8[5] = 10000;

    row8[6] = 20000;

    rows[8] = row8;

    int[] row9 = new int[12];

    row9[0] = -1;

    row9[1] = 1000;

    row9[2] = 3000;

    row9[3] = 5000;

    row9[4] = 10000;

    row9[5] = 10000;

    row9[6] = 20000;

    rows[9] = row9;

    // All ten rows are assigned, so no outer slot is null. Row lengths still differ, so any index
    // above 7 must be checked against the row first.
    return rows;
  }

  /**
   * Three rows of rising values. Row 1 has seven entries while rows 0 and 2 have six, so index 6
   * is valid only in row 1. Row 0 grows from 100 to 240 in steps of 25, 25, 30, 30 and 30.
   */
  static final int[][] gun_damage_num = { { 100, 125, 150, 180, 210, 240 }, { 150, 200, 250, 300, 350, 400, 500 }, { 250, 300, 400, 500, 600, 700 } };
  /**
   * Fourteen entries, indices 0 to 13, ranging from 200 to 1000. The last four all hold 1000, as
   * do indices 3 and 4.
   */
  static final int[] stage_prize = { 200, 300, 300, 1000, 1000, 300, 500, 500, 500, 500, 1000, 1000, 1000, 1000 };
}
