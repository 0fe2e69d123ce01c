/*
 * Holds fixed tables of integer attribute IDs, one public array per group, plus named int
 * constants that give positions inside those arrays. A constant named attrGroupNNIndexK equals K
 * and is meant to be read as attrGroupNN[attrGroupNNIndexK]. Nothing in the class ties a constant
 * to its array, so the pairing rests on the names alone. The class has only static fields and no
 * methods. Inserting, removing or reordering entries in an array changes which ID every index
 * constant of that group picks out, so an array and its constants have to be edited together.
 */
package app.resources;

/**
 * Attribute ID arrays and their index constants
 */
public final class ResourceIds {

    // Attribute array index constants
    public static final int attrGroup03Index13 = 13; // 0xd
    /**
     * Each index constant is a static final int with a literal initializer, so Java treats it as a
     * constant variable. Other classes get the number copied in when they are compiled, so
     * changing a value here needs those callers rebuilt as well. Example: attrGroup05Index5 is 5,
     * and attrGroup05[5] is 2130969408.
     */
    public static final int attrGroup05Index5 = 5; // 0x5
    /**
     * Group 19 has ten entries, and constants Index0 through Index9 name each of them. Example:
     * attrGroup19[attrGroup19Index7] reads position 7, which is 2130969058.
     */
    public static final int attrGroup19Index7 = 7;
    /**
     * Group 30 has sixteen entries. Constants exist for positions 0 to 10, 12 and 14 only, so
     * positions 11, 13 and 15 can only be reached by a bare number. Example: attrGroup30Index3
     * selects 16842904.
     */
    public static final int attrGroup30Index3 = 3;
    /**
     * Group 32 is the largest array, with 65 entries at positions 0 to 64. Its constants cover
     * every position except 55 and 56. Example: attrGroup32[attrGroup32Index39] is 2130969002.
     */
    public static final int attrGroup32Index39 = 39; // 0x27
    /**
     * Group 03 has eighteen entries, but its constants stop at Index16. The last entry, 2130969393
     * at position 17, has no name. Example: attrGroup03Index14 selects 2130969301.
     */
    public static final int attrGroup03Index14 = 14; // 0xe
    public static final int attrGroup05Index6 = 6; // 0x6
    /**
     * Group 12 holds a single ID, so 0 is its only valid index. Its one value, 2130968658, is also
     * the first entry of group 10.
     */
    public static final int attrGroup12Index0 = 0;
    public static final int attrGroup19Index8 = 8;
    public static final int attrGroup30Index4 = 4;
    public static final int attrGroup32Index40 = 40; // 0x28
    public static final int attrGroup03Index15 = 15; // 0xf
    public static final int attrGroup19Index9 = 9;
    public static final int attrGroup30Index5 = 5;
    public static final int attrGroup32Index41 = 41; // 0x29
    public static final int attrGroup03Index16 = 16; // 0x10
    /**
     * Group 06 has two entries, named by Index0 and Index1. Any index above 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrGroup06Index0 = 0;
    /**
     * Group 13 has two entries, positions 0 and 1, and both are named.
     */
    public static final int attrGroup13Index0 = 0;
    public static final int attrGroup30Index6 = 6;
    public static final int attrGroup32Index42 = 42; // 0x2a
    public static final int attrGroup06Index1 = 1; // 0x1
    public static final int attrGroup13Index1 = 1; // 0x1
    /**
     * Groups 20 and 21 hold the same two IDs in the same order. Index 0 or 1 therefore returns the
     * same value from either array, yet they are separate arrays with separate constants.
     */
    public static final int attrGroup20Index0 = 0;
    public static final int attrGroup30Index7 = 7;
    public static final int attrGroup32Index43 = 43; // 0x2b
    /**
     * Group 04 has 42 entries at positions 0 to 41. Every position has a constant except 38, which
     * holds 2130969393. Example: attrGroup04Index0 selects 16842804.
     */
    public static final int attrGroup04Index0 = 0; // 0x0
    public static final int attrGroup20Index1 = 1; // 0x1
    public static final int attrGroup30Index8 = 8;
    public static final int attrGroup32Index44 = 44; // 0x2c
    public static final int attrGroup04Index1 = 1; // 0x1
    /**
     * Group 07 has three entries, all named. Its middle entry, 2130969183, is also the only entry
     * of group 26.
     */
    public static final int attrGroup07Index0 = 0; // 0x0
    /**
     * Group 14 has three entries at positions 0 to 2, each with a constant.
     */
    public static final int attrGroup14Index0 = 0; // 0x0
    public static final int attrGroup30Index9 = 9;
    public static final int attrGroup32Index45 = 45; // 0x2d
    public static final int attrGroup04Index2 = 2;
    public static final int attrGroup07Index1 = 1;
    public static final int attrGroup14Index1 = 1; // 0x1
    public static final int attrGroup21Index0 = 0;
    public static final int attrGroup30Index10 = 10; // 0xa
    public static final int attrGroup32Index46 = 46; // 0x2e
    public static final int attrGroup04Index3 = 3;
    public static final int attrGroup07Index2 = 2; // 0x2
    public static final int attrGroup14Index2 = 2; // 0x2
    public static final int attrGroup21Index1 = 1;
    public static final int attrGroup30Index12 = 12; // 0xc
    public static final int attrGroup32Index47 = 47; // 0x2f
    public static final int attrGroup04Index4 = 4;
    public static final int attrGroup30Index14 = 14; // 0xe
    public static final int attrGroup32Index48 = 48; // 0x30
    public static final int attrGroup04Index5 = 5;
    /**
     * Group 08 has twenty entries, and Index0 through Index19 cover all of them. Example:
     * attrGroup08[attrGroup08Index19] is the last entry, 2130969557.
     */
    public static final int attrGroup08Index0 = 0;
    /**
     * Group 15 has one entry, so Index0 is its only valid position.
     */
    public static final int attrGroup15Index0 = 0;
    /**
     * Group 22 has two entries, 2130969390 and 2130969393. The same pair also appears inside
     * groups 03, 04, 11, 16 and 32, at different positions in each.
     */
    public static final int attrGroup22Index0 = 0;
    public static final int attrGroup32Index49 = 49; // 0x31
    public static final int attrGroup04Index6 = 6;
    public static final int attrGroup08Index1 = 1; // 0x1
    public static final int attrGroup22Index1 = 1; // 0x1
    /**
     * Group 31 has one entry; Index0 is its only position.
     */
    public static final int attrGroup31Index0 = 0;
    public static final int attrGroup32Index50 = 50; // 0x32
    public static final int attrGroup04Index7 = 7;
    public static final int attrGroup08Index2 = 2; // 0x2
    /**
     * Group 16 has 21 entries. Constants exist for positions 0 to 16 and for 19 and 20, while 17
     * and 18 are unnamed. Example: attrGroup16Index19 selects 2130969439.
     */
    public static final int attrGroup16Index0 = 0;
    public static final int attrGroup32Index51 = 51; // 0x33
    public static final int attrGroup04Index8 = 8;
    public static final int attrGroup08Index3 = 3; // 0x3
    public static final int attrGroup16Index1 = 1; // 0x1
    /**
     * Group 23 has three entries. Its positions 1 and 2 hold the same IDs as positions 1 and 2 of
     * group 24; only position 0 differs between them.
     */
    public static final int attrGroup23Index0 = 0;
    public static final int attrGroup32Index0 = 0; // 0x0
    public static final int attrGroup32Index52 = 52; // 0x34
    public static final int attrGroup04Index9 = 9;
    public static final int attrGroup08Index4 = 4; // 0x4
    public static final int attrGroup16Index2 = 2; // 0x2
    public static final int attrGroup23Index1 = 1;
    public static final int attrGroup32Index1 = 1; // 0x1
    public static final int attrGroup32Index53 = 53; // 0x35
    public static final int attrGroup04Index10 = 10; // 0xa
    public static final int attrGroup08Index5 = 5; // 0x5
    public static final int attrGroup16Index3 = 3; // 0x3
    public static final int attrGroup23Index2 = 2; // 0x2
    public static final int attrGroup32Index2 = 2; // 0x2
    public static final int attrGroup32Index54 = 54; // 0x36
    public static final int attrGroup04Index11 = 11; // 0xb
    public static final int attrGroup08Index6 = 6; // 0x6
    public static final int attrGroup16Index4 = 4; // 0x4
    public static final int attrGroup32Index3 = 3;
    public static final int attrGroup32Index57 = 57; // 0x39
    public static final int attrGroup04Index12 = 12; // 0xc
    public static final int attrGroup08Index7 = 7; // 0x7
    public static final int attrGroup16Index5 = 5; // 0x5
    /**
     * Group 24 has three entries, all named. It differs from group 23 only at position 0, which
     * here is 16842804.
     */
    public static final int attrGroup24Index0 = 0;
    public static final int attrGroup32Index4 = 4;
    public static final int attrGroup32Index58 = 58; // 0x3a
    public static final int attrGroup04Index13 = 13; // 0xd
    public static final int attrGroup08Index8 = 8; // 0x8
    public static final int attrGroup16Index6 = 6; // 0x6
    public static final int attrGroup24Index1 = 1; // 0x1
    public static final int attrGroup32Index5 = 5; // 0x5
    public static final int attrGroup32Index59 = 59; // 0x3b
    public static final int attrGroup04Index14 = 14; // 0xe
    public static final int attrGroup08Index9 = 9; // 0x9
    public static final int attrGroup16Index7 = 7; // 0x7
    public static final int attrGroup24Index2 = 2; // 0x2
    public static final int attrGroup32Index6 = 6; // 0x6
    public static final int attrGroup32Index60 = 60; // 0x3c
    public static final int attrGroup04Index15 = 15; // 0xf
    public static final int attrGroup08Index10 = 10; // 0xa
    public static final int attrGroup16Index8 = 8; // 0x8
    public static final int attrGroup32Index7 = 7; // 0x7
    public static final int attrGroup32Index61 = 61; // 0x3d
    public static final int attrGroup04Index16 = 16; // 0x10
    public static final int attrGroup08Index11 = 11; // 0xb
    public static final int attrGroup16Index9 = 9; // 0x9
    /**
     * Group 25 has three entries, positions 0 to 2, each named.
     */
    public static final int attrGroup25Index0 = 0;
    public static final int attrGroup32Index8 = 8;
    public static final int attrGroup32Index62 = 62; // 0x3e
    public static final int attrGroup04Index17 = 17; // 0x11
    public static final int attrGroup08Index12 = 12; // 0xc
    public static final int attrGroup16Index10 = 10; // 0xa
    public static final int attrGroup25Index1 = 1; // 0x1
    public static final int attrGroup32Index9 = 9;
    public static final int attrGroup32Index63 = 63; // 0x3f
    public static final int attrGroup04Index18 = 18; // 0x12
    public static final int attrGroup08Index13 = 13; // 0xd
    public static final int attrGroup16Index11 = 11; // 0xb
    public static final int attrGroup25Index2 = 2; // 0x2
    public static final int attrGroup32Index10 = 10; // 0xa
    public static final int attrGroup32Index64 = 64; // 0x40
    public static final int attrGroup04Index19 = 19; // 0x13
    public static final int attrGroup08Index14 = 14; // 0xe
    public static final int attrGroup16Index12 = 12; // 0xc
    public static final int attrGroup32Index11 = 11; // 0xb
    public static final int attrGroup04Index20 = 20; // 0x14
    public static final int attrGroup08Index15 = 15; // 0xf
    public static final int attrGroup16Index13 = 13; // 0xd
    /**
     * Group 26 has a single entry, 2130969183. That value also sits at position 1 of group 07.
     */
    public static final int attrGroup26Index0 = 0;
    public static final int attrGroup32Index12 = 12; // 0xc
    /**
     * Group 33 has three entries, named by Index0 to Index2. Its first entry, 16842804, matches
     * position 0 of groups 04 and 24.
     */
    public static final int attrGroup33Index0 = 0; // 0x0
    public static final int attrGroup04Index21 = 21; // 0x15
    public static final int attrGroup08Index16 = 16; // 0x10
    public static final int attrGroup16Index14 = 14; // 0xe
    public static final int attrGroup32Index13 = 13; // 0xd
    public static final int attrGroup33Index1 = 1; // 0x1
    /**
     * Group 01 has eight entries, and Index0 to Index7 name every one. Example: attrGroup01Index3
     * selects 2130968885.
     */
    public static final int attrGroup01Index0 = 0; // 0x0
    public static final int attrGroup04Index22 = 22; // 0x16
    public static final int attrGroup08Index17 = 17; // 0x11
    public static final int attrGroup16Index15 = 15; // 0xf
    /**
     * Group 27 has a single entry; Index0 is its only position.
     */
    public static final int attrGroup27Index0 = 0; // 0x0
    public static final int attrGroup32Index14 = 14; // 0xe
    public static final int attrGroup33Index2 = 2; // 0x2
    public static final int attrGroup01Index1 = 1; // 0x1
    public static final int attrGroup04Index23 = 23; // 0x17
    public static final int attrGroup08Index18 = 18; // 0x12
    public static final int attrGroup16Index16 = 16; // 0x10
    public static final int attrGroup32Index15 = 15; // 0xf
    public static final int attrGroup01Index2 = 2;
    public static final int attrGroup04Index24 = 24; // 0x18
    public static final int attrGroup08Index19 = 19; // 0x13
    public static final int attrGroup16Index19 = 19; // 0x13
    /**
     * Group 28 has ten entries, and Index0 to Index9 cover them all.
     */
    public static final int attrGroup28Index0 = 0;
    public static final int attrGroup32Index16 = 16; // 0x10
    public static final int attrGroup01Index3 = 3;
    public static final int attrGroup04Index25 = 25; // 0x19
    public static final int attrGroup16Index20 = 20;
    public static final int attrGroup28Index1 = 1; // 0x1
    public static final int attrGroup32Index17 = 17; // 0x11
    public static final int attrGroup01Index4 = 4;
    public static final int attrGroup04Index26 = 26; // 0x1a
    /**
     * Group 09 has two entries, both named.
     */
    public static final int attrGroup09Index0 = 0;
    public static final int attrGroup28Index2 = 2; // 0x2
    public static final int attrGroup32Index18 = 18; // 0x12
    public static final int attrGroup01Index5 = 5;
    public static final int attrGroup04Index27 = 27; // 0x1b
    public static final int attrGroup09Index1 = 1; // 0x1
    /**
     * Group 17 has three entries. Its positions 1 and 2 hold the same IDs as positions 4 and 6 of
     * group 05. The index constants still differ, so reading one group with the other group's
     * constant gives a different entry.
     */
    public static final int attrGroup17Index0 = 0;
    public static final int attrGroup28Index3 = 3; // 0x3
    public static final int attrGroup32Index19 = 19; // 0x13
    public static final int attrGroup01Index6 = 6;
    public static final int attrGroup04Index28 = 28; // 0x1c
    public static final int attrGroup17Index1 = 1; // 0x1
    public static final int attrGroup28Index4 = 4;
    public static final int attrGroup32Index20 = 20; // 0x14
    public static final int attrGroup01Index7 = 7;
    public static final int attrGroup04Index29 = 29; // 0x1d
    /**
     * Group 10 has two entries, both named. Its first entry is also the only entry of group 12.
     */
    public static final int attrGroup10Index0 = 0;
    public static final int attrGroup17Index2 = 2; // 0x2
    public static final int attrGroup28Index5 = 5; // 0x5
    public static final int attrGroup32Index21 = 21; // 0x15
    public static final int attrGroup04Index30 = 30; // 0x1e
    public static final int attrGroup10Index1 = 1; // 0x1
    public static final int attrGroup28Index6 = 6; // 0x6
    public static final int attrGroup32Index22 = 22; // 0x16
    /**
     * Group 02 has two entries, positions 0 and 1, both named.
     */
    public static final int attrGroup02Index0 = 0; // 0x0
    public static final int attrGroup04Index31 = 31; // 0x1f
    /**
     * Group 18 has ten entries. It has no constant for position 0 (16843277) or for position 5, so
     * its named indices start at 1 and skip from 4 to 6.
     */
    public static final int attrGroup18Index1 = 1; // 0x1
    public static final int attrGroup28Index7 = 7; // 0x7
    public static final int attrGroup32Index23 = 23; // 0x17
    public static final int attrGroup02Index1 = 1; // 0x1
    public static final int attrGroup04Index32 = 32; // 0x20
    /**
     * Group 11 has 37 entries. Named positions are 0 to 7, 28 to 32, and 35 and 36, which leaves 8
     * to 27, 33 and 34 unnamed.
     */
    public static final int attrGroup11Index0 = 0;
    public static final int attrGroup18Index2 = 2; // 0x2
    public static final int attrGroup28Index8 = 8; // 0x8
    public static final int attrGroup32Index24 = 24; // 0x18
    public static final int attrGroup04Index33 = 33; // 0x21
    public static final int attrGroup11Index1 = 1; // 0x1
    public static final int attrGroup18Index3 = 3; // 0x3
    public static final int attrGroup28Index9 = 9; // 0x9
    public static final int attrGroup32Index25 = 25; // 0x19
    public static final int attrGroup03Index0 = 0; // 0x0
    public static final int attrGroup04Index34 = 34; // 0x22
    public static final int attrGroup11Index2 = 2; // 0x2
    public static final int attrGroup18Index4 = 4;
    public static final int attrGroup32Index26 = 26; // 0x1a
    public static final int attrGroup03Index1 = 1; // 0x1
    public static final int attrGroup04Index35 = 35; // 0x23
    public static final int attrGroup11Index3 = 3; // 0x3
    public static final int attrGroup18Index6 = 6;
    /**
     * Group 29 has eight entries, and Index0 to Index7 cover them all.
     */
    public static final int attrGroup29Index0 = 0; // 0x0
    public static final int attrGroup32Index27 = 27; // 0x1b
    public static final int attrGroup03Index2 = 2;
    public static final int attrGroup04Index36 = 36; // 0x24
    public static final int attrGroup11Index4 = 4;
    public static final int attrGroup18Index7 = 7;
    public static final int attrGroup29Index1 = 1; // 0x1
    public static final int attrGroup32Index28 = 28; // 0x1c
    public static final int attrGroup03Index3 = 3;
    public static final int attrGroup04Index37 = 37; // 0x25
    public static final int attrGroup11Index5 = 5; // 0x5
    public static final int attrGroup18Index8 = 8; // 0x8
    public static final int attrGroup29Index2 = 2; // 0x2
    public static final int attrGroup32Index29 = 29; // 0x1d
    public static final int attrGroup03Index4 = 4;
    /**
     * The jump from Index37 to Index39 in group 04 leaves position 38 without a constant. Example:
     * attrGroup04Index39 selects 2130969401.
     */
    public static final int attrGroup04Index39 = 39; // 0x27
    public static final int attrGroup11Index6 = 6; // 0x6
    public static final int attrGroup18Index9 = 9; // 0x9
    public static final int attrGroup29Index3 = 3;
    public static final int attrGroup32Index30 = 30; // 0x1e
    public static final int attrGroup03Index5 = 5;
    public static final int attrGroup04Index40 = 40; // 0x28
    public static final int attrGroup11Index7 = 7; // 0x7
    public static final int attrGroup29Index4 = 4;
    public static final int attrGroup32Index31 = 31; // 0x1f
    public static final int attrGroup03Index6 = 6;
    public static final int attrGroup04Index41 = 41; // 0x29
    /**
     * From here, group 11's named positions resume at 28 after the gap from 8 to 27. Example:
     * attrGroup11Index28 selects 2130969004.
     */
    public static final int attrGroup11Index28 = 28; // 0x1c
    public static final int attrGroup19Index0 = 0;
    public static final int attrGroup29Index5 = 5; // 0x5
    public static final int attrGroup32Index32 = 32; // 0x20
    public static final int attrGroup03Index7 = 7;
    public static final int attrGroup11Index29 = 29; // 0x1d
    public static final int attrGroup19Index1 = 1; // 0x1
    public static final int attrGroup29Index6 = 6; // 0x6
    public static final int attrGroup32Index33 = 33; // 0x21
    public static final int attrGroup03Index8 = 8; // 0x8
    /**
     * Group 05 has seven entries, and Index0 to Index6 cover them all.
     */
    public static final int attrGroup05Index0 = 0;
    public static final int attrGroup11Index30 = 30; // 0x1e
    public static final int attrGroup19Index2 = 2; // 0x2
    public static final int attrGroup29Index7 = 7; // 0x7
    public static final int attrGroup32Index34 = 34; // 0x22
    public static final int attrGroup03Index9 = 9; // 0x9
    public static final int attrGroup05Index1 = 1; // 0x1
    public static final int attrGroup11Index31 = 31; // 0x1f
    public static final int attrGroup19Index3 = 3;
    public static final int attrGroup32Index35 = 35; // 0x23
    public static final int attrGroup03Index10 = 10; // 0xa
    public static final int attrGroup05Index2 = 2; // 0x2
    public static final int attrGroup11Index32 = 32; // 0x20
    public static final int attrGroup19Index4 = 4;
    public static final int attrGroup30Index0 = 0; // 0x0
    public static final int attrGroup32Index36 = 36; // 0x24
    public static final int attrGroup03Index11 = 11; // 0xb
    public static final int attrGroup05Index3 = 3;
    /**
     * Group 11's constants jump from 32 to 35 here. Index35 selects 2130969401, and Index36
     * selects the last entry, 2130969586.
     */
    public static final int attrGroup11Index35 = 35; // 0x23
    public static final int attrGroup19Index5 = 5;
    public static final int attrGroup30Index1 = 1; // 0x1
    public static final int attrGroup32Index37 = 37; // 0x25
    public static final int attrGroup03Index12 = 12; // 0xc
    public static final int attrGroup05Index4 = 4;
    public static final int attrGroup11Index36 = 36; // 0x24
    public static final int attrGroup19Index6 = 6;
    public static final int attrGroup30Index2 = 2; // 0x2
    public static final int attrGroup32Index38 = 38; // 0x26

    // Attribute group definitions
    public static final int[] attrGroup01 = {16842964, 16843919, 16844096, 2130968885, 2130968910, 2130969137, 2130969138,
            2130969436};
    /**
     * Array positions start at 0, matching the Index0 constants. The array length equals the
     * highest valid index plus one, so for this two-entry group 1 is the top index.
     */
    public static final int[] attrGroup02 = {2130969135, 2130969136};
    /**
     * Lookup example: attrGroup03[attrGroup03Index13] counts 13 places from the start and returns
     * 2130969300.
     */
    public static final int[] attrGroup03 = {16843039, 16843840, 2130968649, 2130968660, 2130968661, 2130968662,
            2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130968992, 2130969298, 2130969300, 2130969301,
            2130969304, 2130969390, 2130969393};
    /**
     * The constants for this array follow the row layout: the first row holds positions 0 to 6 and
     * the second row starts at position 7 with 2130968713.
     */
    public static final int[] attrGroup04 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968713, 2130968714, 2130968717, 2130968718, 2130968720, 2130968721, 2130968722, 2130968724, 2130968725,
            2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968735, 2130968736, 2130968737, 2130968739,
            2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968899, 2130969004,
            2130969016, 2130969021, 2130969372, 2130969390, 2130969393, 2130969401, 2130969519, 2130969523};
    /**
     * Position 4 here (2130969388) and position 6 (2130969410) reappear in group 17.
     */
    public static final int[] attrGroup05 = {2130968712, 2130968731, 2130968732, 2130968733, 2130969388, 2130969408,
            2130969410};
    /**
     * Two entries; position 1 is 2130968746.
     */
    public static final int[] attrGroup06 = {2130968743, 2130968746};
    /**
     * Three entries; attrGroup07Index2 selects 2130969389.
     */
    public static final int[] attrGroup07 = {2130968744, 2130969183, 2130969389};
    /**
     * Twenty entries; positions 0 to 5 are on the first row and 2130968915 begins position 6.
     */
    public static final int[] attrGroup08 = {2130968758, 2130968759, 2130968804, 2130968912, 2130968913, 2130968914,
            2130968915, 2130968916, 2130968917, 2130968918, 2130968921, 2130968987, 2130969194, 2130969376, 2130969378,
            2130969437, 2130969544, 2130969546, 2130969547, 2130969557};
    /**
     * Two entries at positions 0 and 1.
     */
    public static final int[] attrGroup09 = {2130969079, 2130969080};
    /**
     * Two entries; position 0 equals the single entry of group 12.
     */
    public static final int[] attrGroup10 = {2130968658, 2130968659};
    /**
     * Thirty-seven entries. Positions 8 to 27 are the consecutive IDs 2130968927 to 2130968946.
     */
    public static final int[] attrGroup11 = {16842766, 2130968649, 2130968650, 2130968669, 2130968885, 2130968899,
            2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935,
            2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944,
            2130968945, 2130968946, 2130968947, 2130968948, 2130969004, 2130969014, 2130969193, 2130969344, 2130969372,
            2130969390, 2130969393, 2130969401, 2130969586};
    /**
     * Single entry at position 0.
     */
    public static final int[] attrGroup12 = {2130968658};
    /**
     * Two entries; Index1 selects 2130969141.
     */
    public static final int[] attrGroup13 = {2130969057, 2130969141};
    /**
     * Three entries; Index2 selects 2130968988.
     */
    public static final int[] attrGroup14 = {16843017, 16843264, 2130968988};
    /**
     * Single entry, read with attrGroup15Index0.
     */
    public static final int[] attrGroup15 = {16843296};
    /**
     * Twenty-one entries; Index20 selects the last one, 2130969440.
     */
    public static final int[] attrGroup16 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649,
            2130968650, 2130968813, 2130968885, 2130969015, 2130969017, 2130969018, 2130969019, 2130969022, 2130969023,
            2130969372, 2130969390, 2130969393, 2130969439, 2130969440};
    /**
     * Three entries, shared in part with group 05.
     */
    public static final int[] attrGroup17 = {2130968711, 2130969388, 2130969410};
    /**
     * Ten entries; the unnamed position 5 holds 2130969284.
     */
    public static final int[] attrGroup18 = {16843277, 2130968837, 2130968838, 2130968839, 2130968840, 2130969284,
            2130969362, 2130969611, 2130969612, 2130969613};
    /**
     * Ten entries; positions 0 to 3 are the consecutive IDs 16843191 to 16843194.
     */
    public static final int[] attrGroup19 = {16843191, 16843192, 16843193, 16843194, 2130969041, 2130969050, 2130969051,
            2130969058, 2130969059, 2130969063};
    /**
     * Identical contents to group 21 below.
     */
    public static final int[] attrGroup20 = {2130968698, 2130969587};
    /**
     * Identical contents to group 20 above.
     */
    public static final int[] attrGroup21 = {2130968698, 2130969587};
    /**
     * Two entries; Index1 selects 2130969393.
     */
    public static final int[] attrGroup22 = {2130969390, 2130969393};
    /**
     * Three entries; position 0 is the only one that differs from group 24.
     */
    public static final int[] attrGroup23 = {16843958, 16844159, 2130969140};
    /**
     * Three entries, matching group 23 except at position 0.
     */
    public static final int[] attrGroup24 = {16842804, 16844159, 2130969140};
    /**
     * Three entries at positions 0 to 2.
     */
    public static final int[] attrGroup25 = {2130969277, 2130969444, 2130969545};
    /**
     * Single entry, equal to attrGroup07[1].
     */
    public static final int[] attrGroup26 = {2130969183};
    /**
     * Single entry, read with attrGroup27Index0.
     */
    public static final int[] attrGroup27 = {2130968665};
    /**
     * Ten entries; Index9 selects 2130968818.
     */
    public static final int[] attrGroup28 = {2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968814,
            2130968815, 2130968816, 2130968817, 2130968818};
    /**
     * Eight entries; Index7 selects 2130969189.
     */
    public static final int[] attrGroup29 = {16843039, 2130968610, 2130968626, 2130968646, 2130968649, 2130968650,
            2130968885, 2130969189};
    /**
     * Sixteen entries; the unnamed positions 11, 13 and 15 hold 16844165, 2130968985 and
     * 2130969522.
     */
    public static final int[] attrGroup30 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130968976, 2130968985, 2130969494, 2130969522};
    /**
     * Single entry, read with attrGroup31Index0.
     */
    public static final int[] attrGroup31 = {2130969520};
    /**
     * Sixty-five entries; the unnamed positions 55 and 56 hold 2130969390 and 2130969393.
     */
    public static final int[] attrGroup32 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968675, 2130968676,
            2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
            2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968891, 2130968892, 2130968893,
            2130968894, 2130968895, 2130968896, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907,
            2130968908, 2130968911, 2130968999, 2130969000, 2130969001, 2130969002, 2130969007, 2130969008, 2130969009,
            2130969010, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969322, 2130969323, 2130969324,
            2130969340, 2130969341, 2130969342, 2130969390, 2130969393, 2130969424, 2130969425, 2130969426, 2130969427,
            2130969428, 2130969448, 2130969449, 2130969450};
    /**
     * Three entries; Index2 selects 2130968898.
     */
    public static final int[] attrGroup33 = {16842804, 2130968897, 2130968898};
}
