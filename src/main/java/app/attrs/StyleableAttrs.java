/*
 * Holds the attribute id sets that custom widgets read their styled attributes with, each paired
 * with int positions into a set. The first group pairs fixed id arrays with index constants. The
 * second group takes both its arrays and its positions from R.styleable, so they follow whatever
 * the resource build produces. A widget reads an attribute by giving a set and then that
 * attribute's position within it, so an index only means something against the set it belongs to.
 */
package app.attrs;

import ru.ralvovia.digitalagro.R;

/**
 * Attribute id sets and the attribute indices into them. Each set is named after
 * its first attribute id (hex) and its size.
 */
public final class StyleableAttrs {
    /**
     * Every index in this first group is 0, so each one picks the first id of its set. For
     * example, index7f03004e_5 against attrs7f03004e_5 gives 2130968654, and index01010436_4
     * against attrs01010436_4 gives 16843830.
     */
    public static final int index010100d4_3 = 0;
    public static final int index7f0302bb_3 = 0;
    public static final int index7f030311_1 = 0;
    public static final int index7f03008b_6 = 0;
    public static final int index7f030114_1 = 0;
    public static final int index7f030032_9 = 0;
    public static final int index7f03008b_7 = 0;
    public static final int index7f03006c_2 = 0;
    public static final int index7f030199_5 = 0;
    public static final int index7f030271_1 = 0;
    public static final int index7f03004e_5 = 0;
    public static final int index01010436_4 = 0;
    public static final int index7f030047_2 = 0;
    public static final int index7f030118_1 = 0;
    /**
     * This is also 0. attrs7f030118_1 has a single entry, so 0 is its only valid position and any
     * other value would fall outside the array.
     */
    public static final int nextIndex7f030118_1 = 0;
    public static final int index7f03016a_2 = 0;
    public static final int index7f030116_17 = 0;
    public static final int index7f030117_15 = 0;
    public static final int index7f03004e_1 = 0;
    public static final int index7f03006b_16 = 0;
    public static final int index7f03008b_4 = 0;
    public static final int index7f030257_2 = 0;
    /**
     * Each array's length equals the number after the underscore in its name, and each array lists
     * its ids in ascending order. For example, attrs7f03004e_5 holds five ids rising from
     * 2130968654 to 2130969453.
     */
    public static final int[] attrs7f03004e_5 = {2130968654, 2130968663, 2130968985, 2130969411, 2130969453};
    public static final int[] attrs01010436_4 = {16843830, 2130968855, 2130968856, 2130969461};
    public static final int[] attrs7f030047_2 = {2130968647, 2130968975};
    public static final int[] attrs7f030118_1 = {2130968856};
    public static final int[] attrs7f03016a_2 = {2130968938, 2130968940};
    /**
     * These are two zero-length sets, so no position is valid against either of them.
     */
    public static final int[] emptyAttrs = new int[0];
    public static final int[] noAttrs = new int[0];
    public static final int[] attrs7f030116_17 = {2130968854, 2130968858, 2130968860, 2130968861, 2130969116, 2130969117, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969249, 2130969250, 2130969251, 2130969318, 2130969319, 2130969320,
            2130969479};
    /**
     * The same id can sit at different positions in different sets. 2130968985 is at position 3
     * here, at 2 in attrs7f03004e_5 and at 0 in attrs7f030199_5, so an index must never be carried
     * from one set to another.
     */
    public static final int[] attrs7f030117_15 = {2130968855, 2130968907, 2130968978, 2130968985, 2130968987, 2130969038, 2130969040, 2130969042,
            2130969043, 2130969044, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459};
    public static final int[] attrs7f03004e_1 = {2130968654};
    public static final int[] attrs7f03006b_16 = {2130968683, 2130968961, 2130968962, 2130968965, 2130969054, 2130969146, 2130969185, 2130969215,
            2130969216, 2130969217, 2130969257, 2130969453, 2130969478, 2130969480, 2130969481, 2130969482};
    /**
     * Three sets start with the same id, 2130968715 (the _4, _6 and _7 sets), and differ only in
     * size and later ids, so the size suffix is what tells them apart. The same holds for the _1,
     * _5 and _8 sets that start with 2130968654.
     */
    public static final int[] attrs7f03008b_4 = {2130968715, 2130968859, 2130969318, 2130969323};
    public static final int[] attrs7f030257_2 = {2130969175, 2130969413};
    public static final int[] attrs010100d4_3 = {16842964, 16842965, 16843041};
    public static final int[] attrs7f0302bb_3 = {2130969275, 2130969310, 2130969311};
    public static final int[] attrs7f030311_1 = {2130969361};
    public static final int[] attrs7f03008b_6 = {2130968715, 2130968859, 2130968999, 2130969140, 2130969273, 2130969421};
    public static final int[] attrs7f030114_1 = {2130968852};
    public static final int[] attrs7f030032_9 = {2130968626, 2130968627, 2130968628, 2130968985, 2130969318, 2130969319, 2130969320, 2130969476,
            2130969477};
    public static final int[] attrs7f03008b_7 = {2130968715, 2130968771, 2130968860, 2130968861, 2130969318, 2130969319, 2130969320};
    public static final int[] attrs7f03006c_2 = {2130968684, 2130968685};
    public static final int[] attrs7f030186_2 = {2130968966, 2130969004};
    public static final int[] attrs7f030199_5 = {2130968985, 2130968986, 2130969322, 2130969361, 2130969386};
    public static final int[] attrs010100af_35 = {16842927, 16843072, 2130968655, 2130968709, 2130968772, 2130968773, 2130968804, 2130968805,
            2130968806, 2130968807, 2130968808, 2130968809, 2130969138, 2130969139, 2130969168, 2130969175,
            2130969180, 2130969181, 2130969229, 2130969276, 2130969317, 2130969319, 2130969320, 2130969361,
            2130969363, 2130969386, 2130969413, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419,
            2130969420, 2130969422, 2130969423};
    public static final int[] attrs7f03004e_8 = {2130968654, 2130968859, 2130968860, 2130968861, 2130969251, 2130969318, 2130969319, 2130969320};
    public static final int[] attrs7f030271_1 = {2130969201};

    static {
        // Unreferenced single-attribute arrays
        (new int[1])[0] = 16842931;
        (new int[1])[0] = 16843071;
        (new int[1])[0] = 2130968636;
        (new int[1])[0] = 2130968671;
        (new int[1])[0] = 16842948;
        (new int[1])[0] = 2130969452;
        (new int[1])[0] = 2130969301;
        (new int[1])[0] = 2130969006;
        (new int[1])[0] = 2130968678;
        (new int[1])[0] = 16843161;
        (new int[1])[0] = 2130969452;
        (new int[1])[0] = 16842948;
    }

    /*
     * The widgets' attribute sets, by the names the widgets use. They are the rebuilt R.styleable
     * arrays (the hard-coded ids above cannot match the rebuilt R); widgets that read an attribute
     * by number rely on the order of its styleable in values/widgets_attrs.xml.
     */
    public static final int[] attrIdsT = R.styleable.LayoutBase;
    /**
     * indexU is a position inside attrIdsT, not an attribute id. In this group, each int pairs
     * with the nearest array declared above it.
     */
    public static final int indexU = R.styleable.LayoutBase_layoutBaseBodyLinear;
    public static final int[] attrIdsX = R.styleable.MainHeaderView;
    public static final int indexY = R.styleable.MainHeaderView_mainHeaderMenu;
    public static final int[] actionIconViewAttrs = R.styleable.ActionIconView;
    public static final int actionIconViewBackgroundIndex = R.styleable.ActionIconView_actionIconBackground;
    public static final int[] appRecyclerViewAttrs = R.styleable.AppRecyclerView;
    public static final int appRecyclerViewNestedScrollingIndex = R.styleable.AppRecyclerView_recyclerNestedScrolling;
    public static final int[] appSearchViewAttrs = R.styleable.AppSearchView;
    public static final int appSearchViewReadOnlyIndex = R.styleable.AppSearchView_searchReadOnly;
    public static final int[] bottomSheetDialogAttrs = R.styleable.BottomSheetDialog;
    /**
     * Both of these are positions into bottomSheetDialogAttrs, one for each attribute.
     */
    public static final int bottomSheetDialogButtonTextIndex = R.styleable.BottomSheetDialog_bottomSheetButtonText;
    public static final int bottomSheetDialogExpandingHintIndex = R.styleable.BottomSheetDialog_bottomSheetExpandingHint;
    public static final int[] fieldItemViewAttrs = R.styleable.FieldItemView;
    public static final int fieldItemViewAreaColor = R.styleable.FieldItemView_fieldItemAreaColor;
    /**
     * No position constant follows fieldsGroupViewAttrs or indexImageViewAttrs; only the arrays
     * are exposed.
     */
    public static final int[] fieldsGroupViewAttrs = R.styleable.FieldsGroupView;
    public static final int[] indexImageViewAttrs = R.styleable.IndexImageView;
    public static final int[] labeledValueViewAttrs = R.styleable.LabeledValueView;
    public static final int labeledValueViewShowDelimiter = R.styleable.LabeledValueView_lvShowDelimiter;
    public static final int[] layoutAuthAttrs = R.styleable.LayoutAuth;
    public static final int layoutAuthBackground = R.styleable.LayoutAuth_layoutAuthBackground;
    public static final int[] layoutSuccessAttrs = R.styleable.LayoutSuccess;
    public static final int layoutSuccessButtonText = R.styleable.LayoutSuccess_successButtonText;
    public static final int[] mapControlViewAttrs = R.styleable.MapControlView;
    public static final int mapControlViewBackground = R.styleable.MapControlView_mapControlBackground;
    public static final int[] mapStatusBarViewAttrs = R.styleable.MapStatusBarView;
    public static final int mapStatusBarViewNavImageVisible = R.styleable.MapStatusBarView_statusBarNavImageVisible;
    public static final int[] squareImageViewAttrs = R.styleable.SquareImageView;
    public static final int squareImageViewStrokeColor = R.styleable.SquareImageView_squareStrokeColor;
    /**
     * From here on, the field names copy the R.styleable names, with two exceptions:
     * TextSubtitle_icon holds textSubtitleIcon, and Toolbar holds the ToolbarView set.
     */
    public static final int[] OnBoardingView = R.styleable.OnBoardingView;
    public static final int OnBoardingView_buttonText = R.styleable.OnBoardingView_buttonText;
    public static final int[] PhotoItemView = R.styleable.PhotoItemView;
    public static final int PhotoItemView_addButtonIcon = R.styleable.PhotoItemView_addButtonIcon;
    public static final int[] PhotosListView = R.styleable.PhotosListView;
    public static final int PhotosListView_addPhotoIcon = R.styleable.PhotosListView_addPhotoIcon;
    public static final int[] TextHeader = R.styleable.TextHeader;
    public static final int[] TextSubtitle = R.styleable.TextSubtitle;
    public static final int TextSubtitle_icon = R.styleable.TextSubtitle_textSubtitleIcon;
    public static final int[] Toolbar = R.styleable.ToolbarView;
    public static final int[] TypeActivityView = R.styleable.TypeActivityView;

}
