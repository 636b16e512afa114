/*
 * Declares the integer ids of the app's string resources as public static final constants, so
 * other code can name a string by field instead of by raw number. Nothing here runs. Each field is
 * a compile-time constant, and the Java compiler copies its value into every class that reads it,
 * so a changed value only reaches callers that are recompiled against this class. The ids come in
 * runs that rise by one per line: the agc_ block, the extra_text block and the three tab_ ids.
 * There are jumps between runs, and no two fields share a value.
 */
package com.valsaria.vocoder;

/**
 * The class is final and holds nothing but int constants, so no instance is ever needed, and
 * callers read fields such as R$string.app_name directly. Because every value is a constant
 * expression, the fields can also serve as case labels in a switch. A bare hex number such as
 * 0x7f1200d8 seen in other code is an inlined copy of one of these ids.
 */
public final class R$string {
    /**
     * Under the usual Android id layout, the top byte 0x7f marks the app's own package, the next
     * byte 0x12 is the resource type shared by every field here, and the low 16 bits are the entry
     * index. This first agc_ id has entry 0x002a, which is 42.
     */
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f12002a;

    /**
     * Each agc_ id is one above the one before it, so the run covers entries 0x2a through 0x4b,
     * that is 42 to 75. That gives 34 ids for the 34 agc_ fields, and the hex suffix of each name
     * plays no part in its value.
     */
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f12002b;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f12002c;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f12002d;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f12002e;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f12002f;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f120030;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f120031;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f120032;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f120033;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f120034;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f120035;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f120036;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f120037;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f120038;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120039;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f12003a;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f12003b;

    /**
     * The agc_ names are sorted by their suffix while the ids keep rising, so ordering by name and
     * ordering by id agree in this block. That does not hold for the extra_text block below.
     */
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f12003c;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f12003d;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f12003e;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f12003f;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f120040;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f120041;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f120042;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f120043;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120044;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f120045;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f120046;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f120047;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f120048;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f120049;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f12004a;

    /**
     * This is the last id of the agc_ run, 0x7f12004b. The next field jumps to 0x7f1200d8, so the
     * ids in this class are not a dense sequence, and no id should be computed by adding an offset
     * to another.
     */
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f12004b;

    /**
     * app_name stands alone at entry 0xd8 (216), between the agc_ run and the extra_text run.
     */
    public static final int app_name = 0x7f1200d8;

    /**
     * The extra_text run opens here at 0x7f120240 and ends at 0x7f12036b. That is a span of 0x12b
     * + 1 = 300 ids for the 300 fields, one per line, each line one above the last.
     */
    public static final int extra_text_221 = 0x7f120240;

    public static final int extra_text_230 = 0x7f120241;

    public static final int extra_text_30 = 0x7f120242;

    public static final int extra_text_251 = 0x7f120243;

    public static final int extra_text_97 = 0x7f120244;

    public static final int extra_text_255 = 0x7f120245;

    public static final int extra_text_145 = 0x7f120246;

    public static final int extra_text_192 = 0x7f120247;

    public static final int extra_text_52 = 0x7f120248;

    public static final int extra_text_46 = 0x7f120249;

    public static final int extra_text_264 = 0x7f12024a;

    public static final int extra_text_125 = 0x7f12024b;

    public static final int extra_text_217 = 0x7f12024c;

    public static final int extra_text_36 = 0x7f12024d;

    /**
     * The number in an extra_text name is not an offset into the run. For example, extra_text_1
     * sits at 0x7f12024e, offset 0xe = 14, the fifteenth field of the block, while extra_text_0
     * appears much later. Code that maps an index n to a string must therefore go through the
     * named field or a table, not compute 0x7f120240 + n.
     */
    public static final int extra_text_1 = 0x7f12024e;

    public static final int extra_text_256 = 0x7f12024f;

    public static final int extra_text_66 = 0x7f120250;

    public static final int extra_text_148 = 0x7f120251;

    public static final int extra_text_156 = 0x7f120252;

    public static final int extra_text_229 = 0x7f120253;

    public static final int extra_text_73 = 0x7f120254;

    public static final int extra_text_25 = 0x7f120255;

    public static final int extra_text_17 = 0x7f120256;

    public static final int extra_text_283 = 0x7f120257;

    public static final int extra_text_35 = 0x7f120258;

    public static final int extra_text_40 = 0x7f120259;

    public static final int extra_text_272 = 0x7f12025a;

    public static final int extra_text_89 = 0x7f12025b;

    public static final int extra_text_177 = 0x7f12025c;

    public static final int extra_text_223 = 0x7f12025d;

    public static final int extra_text_163 = 0x7f12025e;

    public static final int extra_text_232 = 0x7f12025f;

    public static final int extra_text_108 = 0x7f120260;

    public static final int extra_text_194 = 0x7f120261;

    public static final int extra_text_62 = 0x7f120262;

    public static final int extra_text_165 = 0x7f120263;

    public static final int extra_text_132 = 0x7f120264;

    public static final int extra_text_271 = 0x7f120265;

    public static final int extra_text_74 = 0x7f120266;

    public static final int extra_text_41 = 0x7f120267;

    public static final int extra_text_200 = 0x7f120268;

    public static final int extra_text_286 = 0x7f120269;

    public static final int extra_text_21 = 0x7f12026a;

    public static final int extra_text_105 = 0x7f12026b;

    public static final int extra_text_257 = 0x7f12026c;

    public static final int extra_text_204 = 0x7f12026d;

    public static final int extra_text_128 = 0x7f12026e;

    public static final int extra_text_48 = 0x7f12026f;

    public static final int extra_text_100 = 0x7f120270;

    public static final int extra_text_225 = 0x7f120271;

    public static final int extra_text_203 = 0x7f120272;

    public static final int extra_text_226 = 0x7f120273;

    public static final int extra_text_167 = 0x7f120274;

    public static final int extra_text_269 = 0x7f120275;

    public static final int extra_text_37 = 0x7f120276;

    public static final int extra_text_113 = 0x7f120277;

    public static final int extra_text_171 = 0x7f120278;

    public static final int extra_text_99 = 0x7f120279;

    public static final int extra_text_70 = 0x7f12027a;

    public static final int extra_text_86 = 0x7f12027b;

    public static final int extra_text_288 = 0x7f12027c;

    public static final int extra_text_133 = 0x7f12027d;

    public static final int extra_text_14 = 0x7f12027e;

    public static final int extra_text_205 = 0x7f12027f;

    public static final int extra_text_182 = 0x7f120280;

    public static final int extra_text_11 = 0x7f120281;

    public static final int extra_text_63 = 0x7f120282;

    public static final int extra_text_227 = 0x7f120283;

    public static final int extra_text_81 = 0x7f120284;

    public static final int extra_text_206 = 0x7f120285;

    public static final int extra_text_129 = 0x7f120286;

    public static final int extra_text_202 = 0x7f120287;

    /**
     * extra_text_5 lands at 0x7f120288, which is offset 0x48 = 72 within the run. This is another
     * case where the name's number and the id's position differ.
     */
    public static final int extra_text_5 = 0x7f120288;

    public static final int extra_text_290 = 0x7f120289;

    public static final int extra_text_299 = 0x7f12028a;

    public static final int extra_text_244 = 0x7f12028b;

    public static final int extra_text_210 = 0x7f12028c;

    public static final int extra_text_4 = 0x7f12028d;

    public static final int extra_text_106 = 0x7f12028e;

    public static final int extra_text_243 = 0x7f12028f;

    public static final int extra_text_93 = 0x7f120290;

    public static final int extra_text_9 = 0x7f120291;

    public static final int extra_text_96 = 0x7f120292;

    public static final int extra_text_220 = 0x7f120293;

    public static final int extra_text_91 = 0x7f120294;

    public static final int extra_text_235 = 0x7f120295;

    public static final int extra_text_98 = 0x7f120296;

    public static final int extra_text_117 = 0x7f120297;

    public static final int extra_text_214 = 0x7f120298;

    public static final int extra_text_60 = 0x7f120299;

    public static final int extra_text_45 = 0x7f12029a;

    public static final int extra_text_79 = 0x7f12029b;

    public static final int extra_text_138 = 0x7f12029c;

    public static final int extra_text_15 = 0x7f12029d;

    public static final int extra_text_109 = 0x7f12029e;

    public static final int extra_text_147 = 0x7f12029f;

    public static final int extra_text_270 = 0x7f1202a0;

    public static final int extra_text_134 = 0x7f1202a1;

    public static final int extra_text_7 = 0x7f1202a2;

    public static final int extra_text_190 = 0x7f1202a3;

    public static final int extra_text_248 = 0x7f1202a4;

    public static final int extra_text_154 = 0x7f1202a5;

    public static final int extra_text_273 = 0x7f1202a6;

    public static final int extra_text_83 = 0x7f1202a7;

    public static final int extra_text_112 = 0x7f1202a8;

    public static final int extra_text_76 = 0x7f1202a9;

    public static final int extra_text_239 = 0x7f1202aa;

    public static final int extra_text_215 = 0x7f1202ab;

    public static final int extra_text_103 = 0x7f1202ac;

    public static final int extra_text_297 = 0x7f1202ad;

    public static final int extra_text_135 = 0x7f1202ae;

    public static final int extra_text_198 = 0x7f1202af;

    public static final int extra_text_153 = 0x7f1202b0;

    public static final int extra_text_16 = 0x7f1202b1;

    public static final int extra_text_159 = 0x7f1202b2;

    public static final int extra_text_176 = 0x7f1202b3;

    public static final int extra_text_213 = 0x7f1202b4;

    public static final int extra_text_59 = 0x7f1202b5;

    public static final int extra_text_212 = 0x7f1202b6;

    public static final int extra_text_295 = 0x7f1202b7;

    public static final int extra_text_151 = 0x7f1202b8;

    public static final int extra_text_42 = 0x7f1202b9;

    public static final int extra_text_150 = 0x7f1202ba;

    public static final int extra_text_211 = 0x7f1202bb;

    public static final int extra_text_174 = 0x7f1202bc;

    public static final int extra_text_289 = 0x7f1202bd;

    public static final int extra_text_265 = 0x7f1202be;

    public static final int extra_text_196 = 0x7f1202bf;

    public static final int extra_text_228 = 0x7f1202c0;

    public static final int extra_text_193 = 0x7f1202c1;

    public static final int extra_text_118 = 0x7f1202c2;

    public static final int extra_text_110 = 0x7f1202c3;

    public static final int extra_text_241 = 0x7f1202c4;

    public static final int extra_text_107 = 0x7f1202c5;

    public static final int extra_text_24 = 0x7f1202c6;

    public static final int extra_text_222 = 0x7f1202c7;

    public static final int extra_text_57 = 0x7f1202c8;

    public static final int extra_text_242 = 0x7f1202c9;

    public static final int extra_text_168 = 0x7f1202ca;

    public static final int extra_text_254 = 0x7f1202cb;

    public static final int extra_text_18 = 0x7f1202cc;

    public static final int extra_text_186 = 0x7f1202cd;

    public static final int extra_text_13 = 0x7f1202ce;

    public static final int extra_text_124 = 0x7f1202cf;

    public static final int extra_text_199 = 0x7f1202d0;

    public static final int extra_text_250 = 0x7f1202d1;

    public static final int extra_text_216 = 0x7f1202d2;

    public static final int extra_text_281 = 0x7f1202d3;

    public static final int extra_text_33 = 0x7f1202d4;

    public static final int extra_text_39 = 0x7f1202d5;

    public static final int extra_text_146 = 0x7f1202d6;

    public static final int extra_text_32 = 0x7f1202d7;

    public static final int extra_text_189 = 0x7f1202d8;

    public static final int extra_text_259 = 0x7f1202d9;

    public static final int extra_text_69 = 0x7f1202da;

    public static final int extra_text_260 = 0x7f1202db;

    public static final int extra_text_275 = 0x7f1202dc;

    public static final int extra_text_77 = 0x7f1202dd;

    public static final int extra_text_94 = 0x7f1202de;

    public static final int extra_text_136 = 0x7f1202df;

    public static final int extra_text_280 = 0x7f1202e0;

    public static final int extra_text_141 = 0x7f1202e1;

    public static final int extra_text_6 = 0x7f1202e2;

    public static final int extra_text_120 = 0x7f1202e3;

    public static final int extra_text_160 = 0x7f1202e4;

    public static final int extra_text_258 = 0x7f1202e5;

    public static final int extra_text_238 = 0x7f1202e6;

    public static final int extra_text_56 = 0x7f1202e7;

    public static final int extra_text_183 = 0x7f1202e8;

    public static final int extra_text_195 = 0x7f1202e9;

    public static final int extra_text_208 = 0x7f1202ea;

    public static final int extra_text_68 = 0x7f1202eb;

    public static final int extra_text_78 = 0x7f1202ec;

    public static final int extra_text_191 = 0x7f1202ed;

    public static final int extra_text_293 = 0x7f1202ee;

    public static final int extra_text_139 = 0x7f1202ef;

    public static final int extra_text_180 = 0x7f1202f0;

    public static final int extra_text_20 = 0x7f1202f1;

    public static final int extra_text_162 = 0x7f1202f2;

    public static final int extra_text_178 = 0x7f1202f3;

    public static final int extra_text_172 = 0x7f1202f4;

    public static final int extra_text_51 = 0x7f1202f5;

    public static final int extra_text_65 = 0x7f1202f6;

    public static final int extra_text_236 = 0x7f1202f7;

    public static final int extra_text_246 = 0x7f1202f8;

    public static final int extra_text_58 = 0x7f1202f9;

    public static final int extra_text_67 = 0x7f1202fa;

    public static final int extra_text_261 = 0x7f1202fb;

    public static final int extra_text_53 = 0x7f1202fc;

    public static final int extra_text_19 = 0x7f1202fd;

    public static final int extra_text_152 = 0x7f1202fe;

    public static final int extra_text_187 = 0x7f1202ff;

    public static final int extra_text_181 = 0x7f120300;

    public static final int extra_text_294 = 0x7f120301;

    public static final int extra_text_268 = 0x7f120302;

    public static final int extra_text_185 = 0x7f120303;

    public static final int extra_text_23 = 0x7f120304;

    public static final int extra_text_54 = 0x7f120305;

    public static final int extra_text_121 = 0x7f120306;

    public static final int extra_text_201 = 0x7f120307;

    public static final int extra_text_34 = 0x7f120308;

    public static final int extra_text_47 = 0x7f120309;

    public static final int extra_text_127 = 0x7f12030a;

    public static final int extra_text_218 = 0x7f12030b;

    /**
     * extra_text_3 is 0x7f12030c, offset 0xcc = 204 into the run, even though extra_text_4
     * (0x7f12028d) and extra_text_5 (0x7f120288) come earlier.
     */
    public static final int extra_text_3 = 0x7f12030c;

    public static final int extra_text_277 = 0x7f12030d;

    public static final int extra_text_197 = 0x7f12030e;

    public static final int extra_text_249 = 0x7f12030f;

    public static final int extra_text_131 = 0x7f120310;

    public static final int extra_text_71 = 0x7f120311;

    public static final int extra_text_292 = 0x7f120312;

    public static final int extra_text_88 = 0x7f120313;

    /**
     * extra_text_0 is 0x7f120314, offset 0xd4 = 212 from the start of the run. The lowest id in
     * the block belongs to extra_text_221, so "first by number" and "first by id" name different
     * strings.
     */
    public static final int extra_text_0 = 0x7f120314;

    public static final int extra_text_179 = 0x7f120315;

    public static final int extra_text_50 = 0x7f120316;

    public static final int extra_text_2 = 0x7f120317;

    public static final int extra_text_173 = 0x7f120318;

    public static final int extra_text_296 = 0x7f120319;

    public static final int extra_text_82 = 0x7f12031a;

    public static final int extra_text_267 = 0x7f12031b;

    public static final int extra_text_38 = 0x7f12031c;

    public static final int extra_text_291 = 0x7f12031d;

    public static final int extra_text_209 = 0x7f12031e;

    public static final int extra_text_130 = 0x7f12031f;

    public static final int extra_text_274 = 0x7f120320;

    public static final int extra_text_252 = 0x7f120321;

    public static final int extra_text_245 = 0x7f120322;

    public static final int extra_text_175 = 0x7f120323;

    public static final int extra_text_157 = 0x7f120324;

    public static final int extra_text_87 = 0x7f120325;

    public static final int extra_text_31 = 0x7f120326;

    public static final int extra_text_276 = 0x7f120327;

    public static final int extra_text_284 = 0x7f120328;

    public static final int extra_text_22 = 0x7f120329;

    public static final int extra_text_49 = 0x7f12032a;

    public static final int extra_text_115 = 0x7f12032b;

    public static final int extra_text_126 = 0x7f12032c;

    public static final int extra_text_155 = 0x7f12032d;

    public static final int extra_text_104 = 0x7f12032e;

    public static final int extra_text_95 = 0x7f12032f;

    public static final int extra_text_231 = 0x7f120330;

    public static final int extra_text_90 = 0x7f120331;

    public static final int extra_text_123 = 0x7f120332;

    public static final int extra_text_64 = 0x7f120333;

    public static final int extra_text_26 = 0x7f120334;

    public static final int extra_text_161 = 0x7f120335;

    public static final int extra_text_262 = 0x7f120336;

    public static final int extra_text_278 = 0x7f120337;

    public static final int extra_text_279 = 0x7f120338;

    public static final int extra_text_61 = 0x7f120339;

    public static final int extra_text_237 = 0x7f12033a;

    public static final int extra_text_10 = 0x7f12033b;

    public static final int extra_text_75 = 0x7f12033c;

    public static final int extra_text_12 = 0x7f12033d;

    public static final int extra_text_55 = 0x7f12033e;

    /**
     * extra_text_298 is 0x7f12033f, offset 0xff = 255, the 256th id of the run. The last 44 fields
     * follow it, up to 0x7f12036b (0x36b - 0x33f = 0x2c = 44).
     */
    public static final int extra_text_298 = 0x7f12033f;

    public static final int extra_text_116 = 0x7f120340;

    public static final int extra_text_28 = 0x7f120341;

    public static final int extra_text_169 = 0x7f120342;

    public static final int extra_text_166 = 0x7f120343;

    public static final int extra_text_149 = 0x7f120344;

    public static final int extra_text_84 = 0x7f120345;

    public static final int extra_text_266 = 0x7f120346;

    public static final int extra_text_143 = 0x7f120347;

    public static final int extra_text_188 = 0x7f120348;

    public static final int extra_text_101 = 0x7f120349;

    public static final int extra_text_8 = 0x7f12034a;

    public static final int extra_text_114 = 0x7f12034b;

    public static final int extra_text_144 = 0x7f12034c;

    public static final int extra_text_170 = 0x7f12034d;

    public static final int extra_text_287 = 0x7f12034e;

    public static final int extra_text_80 = 0x7f12034f;

    public static final int extra_text_247 = 0x7f120350;

    public static final int extra_text_207 = 0x7f120351;

    public static final int extra_text_219 = 0x7f120352;

    public static final int extra_text_119 = 0x7f120353;

    public static final int extra_text_72 = 0x7f120354;

    public static final int extra_text_44 = 0x7f120355;

    public static final int extra_text_253 = 0x7f120356;

    public static final int extra_text_164 = 0x7f120357;

    public static final int extra_text_224 = 0x7f120358;

    public static final int extra_text_27 = 0x7f120359;

    public static final int extra_text_29 = 0x7f12035a;

    public static final int extra_text_122 = 0x7f12035b;

    public static final int extra_text_234 = 0x7f12035c;

    public static final int extra_text_142 = 0x7f12035d;

    public static final int extra_text_137 = 0x7f12035e;

    public static final int extra_text_43 = 0x7f12035f;

    public static final int extra_text_158 = 0x7f120360;

    public static final int extra_text_184 = 0x7f120361;

    public static final int extra_text_240 = 0x7f120362;

    public static final int extra_text_282 = 0x7f120363;

    public static final int extra_text_111 = 0x7f120364;

    public static final int extra_text_92 = 0x7f120365;

    public static final int extra_text_140 = 0x7f120366;

    public static final int extra_text_233 = 0x7f120367;

    public static final int extra_text_102 = 0x7f120368;

    public static final int extra_text_85 = 0x7f120369;

    public static final int extra_text_263 = 0x7f12036a;

    /**
     * This is the last field of the extra_text run: extra_text_285 holds the block's highest id,
     * 0x7f12036b. The next value jumps to 0x7f1203d5.
     */
    public static final int extra_text_285 = 0x7f12036b;

    /**
     * speech_rate at entry 0x3d5 stands apart from both neighbouring runs. Its value is only valid
     * as written here, so code should refer to the field rather than copy its hex number.
     */
    public static final int speech_rate = 0x7f1203d5;

    /**
     * tab_01_text, tab_02_text and tab_03_text take three consecutive ids, 0x7f1203da to
     * 0x7f1203dc. Unlike in the extra_text run, the id order here follows the numbers in the
     * names.
     */
    public static final int tab_01_text = 0x7f1203da;

    public static final int tab_02_text = 0x7f1203db;

    /**
     * tab_03_text closes that run at 0x7f1203dc. The following field jumps by 0x73 (115) to
     * 0x7f12044f.
     */
    public static final int tab_03_text = 0x7f1203dc;

    /**
     * voice_num_model and volume_demo are two apart, at 0x7f12044f and 0x7f120451. The value
     * between them is not a field of this class and should not be treated as either one.
     */
    public static final int voice_num_model = 0x7f12044f;

    /**
     * volume_demo holds the largest id in the class, 0x7f120451. Like every field here, it is an
     * int constant whose only role is to be passed to code that resolves an id to its string.
     */
    public static final int volume_demo = 0x7f120451;
}
