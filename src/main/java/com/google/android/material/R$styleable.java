/*
 * Holds int arrays of attribute resource ids, one array per styleable group, which style-reading
 * code indexes by position to find each attribute's value. Every array is listed in ascending
 * order. A value's position within its array is the index that code uses, so inserting, removing
 * or reordering entries shifts which attribute each index reads. The same id can appear in several
 * arrays, and each array keeps its own positions for it.
 */
package com.google.android.material;

public abstract class R$styleable {
    /**
     * The first five values here match the first five of SideSheetBehavior_Layout, so those
     * positions line up between the two groups, but their later positions do not.
     */
    public static final int[] BottomSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130903118, 2130903143,
            2130903144, 2130903145, 2130903146, 2130903147, 2130903149, 2130903150, 2130903151, 2130903152, 2130903546,
            2130903728, 2130903729, 2130903730, 2130903866, 2130903868, 2130903869, 2130903873, 2130903944, 2130903952,
            2130903956};
    /**
     * A one-entry group, so its only attribute is read at index 0.
     */
    public static final int[] Carousel = {2130903197};
    public static final int[] Chip = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903206,
            2130903207, 2130903211, 2130903212, 2130903215, 2130903216, 2130903217, 2130903219, 2130903220, 2130903221,
            2130903222, 2130903223, 2130903224, 2130903225, 2130903230, 2130903231, 2130903232, 2130903234, 2130903242,
            2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903248, 2130903448, 2130903558, 2130903572,
            2130903576, 2130903927, 2130903944, 2130903952, 2130903961, 2130904105, 2130904115};
    public static final int[] ClockFaceView = {2130903238, 2130903241};
    /**
     * Its middle value, 2130903759, is the sole entry of RadialViewGroup, so it is index 1 here
     * but index 0 there.
     */
    public static final int[] ClockHandView = {2130903239, 2130903759, 2130903943};
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {2130903141, 2130903142};
    /**
     * Its single value is also the first entry of ExtendedFloatingActionButton_Behavior_Layout, so
     * both groups read that attribute at index 0.
     */
    public static final int[] FloatingActionButton_Behavior_Layout = {2130903141};
    public static final int[] ForegroundLinearLayout = {16843017, 16843264, 2130903543};
    public static final int[] MaterialButton = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903118,
            2130903119, 2130903354, 2130903432, 2130903571, 2130903573, 2130903574, 2130903575, 2130903577, 2130903578,
            2130903927, 2130903944, 2130903952, 2130904009, 2130904010, 2130904157};
    public static final int[] MaterialButtonToggleGroup = {16842766, 2130903204, 2130903942, 2130903974};
    /**
     * Both of these values also appear in BottomSheetBehavior_Layout, Chip, MaterialButton,
     * SideSheetBehavior_Layout, SnackbarLayout and TextInputLayout, at a different position in
     * each.
     */
    public static final int[] MaterialShape = {2130903944, 2130903952};
    public static final int[] MaterialTextAppearance = {16843958, 16844159, 2130903705};
    public static final int[] MaterialToolbar = {2130903724, 2130903726, 2130903846, 2130904018, 2130904143};
    public static final int[] RadialViewGroup = {2130903759};
    public static final int[] ScrollingViewBehavior_Layout = {2130903148};
    public static final int[] ShapeAppearance = {2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903355,
            2130903356, 2130903357, 2130903358, 2130903359};
    public static final int[] SideSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130903118, 2130903143,
            2130903348, 2130903944, 2130903952};
    public static final int[] SnackbarLayout = {16843039, 2130903075, 2130903091, 2130903115, 2130903118, 2130903119,
            2130903432, 2130903779, 2130903944, 2130903952};
    public static final int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903530, 2130903539, 2130904065, 2130904114};
    public static final int[] TextInputEditText = {2130904109};
    /**
     * The largest group here; because the values are contiguous runs in ascending order, adding an
     * id in the middle shifts every later index.
     */
    public static final int[] TextInputLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169,
            2130903170, 2130903171, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365, 2130903369,
            2130903370, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445,
            2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903458, 2130903459, 2130903463,
            2130903553, 2130903554, 2130903555, 2130903556, 2130903562, 2130903563, 2130903564, 2130903565, 2130903877,
            2130903878, 2130903879, 2130903880, 2130903881, 2130903890, 2130903891, 2130903892, 2130903904, 2130903905,
            2130903906, 2130903944, 2130903952, 2130903990, 2130903991, 2130903992, 2130903993, 2130903994, 2130903995,
            2130903996, 2130904022, 2130904023, 2130904024};
    public static final int[] ThemeEnforcement = {16842804, 2130903446, 2130903447};
}
