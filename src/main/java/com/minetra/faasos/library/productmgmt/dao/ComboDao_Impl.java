package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.mappers.ChosenSetProductCustomisationMapper;
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo;
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo;
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo;
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.CollectionComboSetTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.PromoTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SimilarSetIdsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Type converters, the database handle, and the insert, update and prepared-statement helpers.
public final class ComboDao_Impl implements ComboDao {

  /**
   * Each converter is created once per DAO and reused for every row, so a converter must keep no
   * per-row state. The four of them turn stored string columns back into object lists.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

    public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

    public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

    public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();
  /**
   * The converter instances are shared by every query of this DAO and reused for each row mapped.
   */
  public final CollectionComboSetTypeConverter __collectionComboSetTypeConverter = new CollectionComboSetTypeConverter();

  /**
   * Serializes combo_set.brandList in both the insert and the update adapter.
   */
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();
  /**
   * One converter instance is shared by every read in this class that decodes similarSetIds.
   */
  public final SimilarSetIdsTypeConverter __similarSetIdsTypeConverter = new SimilarSetIdsTypeConverter();

  /**
   * Every adapter and shared statement below belongs to this database. Each one takes its write
   * lock and compiles its SQL against this handle, so it must be the same instance the DAO was
   * built with.
   */
  public final RoomDatabase __db;

  /**
   * An insertion adapter binds an entity's columns to one cached INSERT statement. Its conflict
   * rule is fixed in that SQL, so inserting a duplicate key either replaces, ignores or fails
   * according to that rule alone.
   */
  public final EntityInsertionAdapter<CollectionCombo> __insertionAdapterOfCollectionCombo;

  public final EntityInsertionAdapter<SearchCombo> __insertionAdapterOfSearchCombo;

  public final EntityInsertionAdapter<CollectionComboSet> __insertionAdapterOfCollectionComboSet;

  public final EntityInsertionAdapter<SetProduct> __insertionAdapterOfSetProduct;

  public final EntityInsertionAdapter<CategoryCombo> __insertionAdapterOfCategoryCombo;

  public final EntityInsertionAdapter<ReorderCombo> __insertionAdapterOfReorderCombo;

  public final EntityInsertionAdapter<GridCardCombo> __insertionAdapterOfGridCardCombo;

  public final EntityInsertionAdapter<MakeAMealCombo> __insertionAdapterOfMakeAMealCombo;

  public final EntityInsertionAdapter<MustTryCombo> __insertionAdapterOfMustTryCombo;

  /**
   * Update adapters use UPDATE OR ABORT and match on the key columns in each WHERE clause. An
   * object that matches no row changes nothing and is not inserted.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionComboSet> __updateAdapterOfCollectionComboSet;

  /**
   * Update adapters match rows by primary key. An object whose key has no row changes nothing and
   * raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionCombo> __updateAdapterOfCollectionCombo;

  public final EntityDeletionOrUpdateAdapter<ReorderCombo> __updateAdapterOfReorderCombo;

  public final EntityDeletionOrUpdateAdapter<SearchCombo> __updateAdapterOfSearchCombo;

  public final EntityDeletionOrUpdateAdapter<GridCardCombo> __updateAdapterOfGridCardCombo;

  public final EntityDeletionOrUpdateAdapter<MakeAMealCombo> __updateAdapterOfMakeAMealCombo;

  public final EntityDeletionOrUpdateAdapter<MustTryCombo> __updateAdapterOfMustTryCombo;

  /**
   * Each shared statement holds one fixed SQL string, compiled once and reused. Callers must pair
   * acquire with release, usually in a finally block. If they do not, the statement stays locked
   * and later callers get a fresh one. Bound arguments carry over between uses, so every
   * placeholder must be bound again on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetReorderComboQuantity;

  /**
   * Shared statements are reused across calls. Every acquire must be matched by a release, which
   * the methods below do in their finally blocks.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearComboSets;

  public final SharedSQLiteStatement __preparedStmtOfClearComboSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSetProduct;

  public final SharedSQLiteStatement __preparedStmtOfSelectSetProduct;

  public final SharedSQLiteStatement __preparedStmtOfUnSelectAllSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfRemoveComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveReorderComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddReorderComboProductQuantity;

  /**
   * One compiled delete statement, reused across calls through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCombos;

  public final SharedSQLiteStatement __preparedStmtOfUpdateComboOfferPrice;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCombo;

  public final SharedSQLiteStatement __preparedStmtOfClearReorderCombo;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCategoryComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCategoryComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetGridCardComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveGridCardComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddGridCardComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearGridCardCombo;

  public final SharedSQLiteStatement __preparedStmtOfResetMamComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMamComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddMamComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearMamCombo;

  public final SharedSQLiteStatement __preparedStmtOfResetMustTryComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveMustTryComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddMustTryComboProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearMustTryCombo;

  /**
   * The constructor only creates adapter and statement objects. No SQL runs against the database
   * here.
   */
  public ComboDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionCombo = new EntityInsertionAdapter<CollectionCombo>(__db) {
      // INSERT OR REPLACE: a row that clashes on a key is deleted and the new one inserted. Every
      // column, quantity included, then comes from the object, and a count already stored in that
      // row is kept only if the object carries it. The 56 columns here are bound in bind() below
      // in the same order.
      @Override
      public String createQuery() {
        return ("INSERT OR REPLACE INTO `combo` (`parentCollectionId`,`parentSubCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // Positions 1 to 52 hold the combo's own fields and 53 to 56 the ComboDetails fields.
      // Primitive getters are bound directly. Boxed and String getters are checked so that null
      // becomes SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionCombo value) {
        stmt.bindLong(1, value.getParentCollectionId());
        stmt.bindLong(2, value.getParentSubCollectionId());
        // NULL is bound explicitly rather than skipped. The statement is reused for each item of a
        // batch insert, so a position left unbound would keep the value bound for the previous
        // item.
        if (value.getParentCollectionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentCollectionName());
        }
        stmt.bindLong(4, value.getParentCategoryId());
        stmt.bindLong(5, value.getSearchCombo());
        stmt.bindLong(6, value.getOrderOpeningStatus());
        stmt.bindLong(7, value.getQuantity());
        stmt.bindDouble(8, value.getDisplayPrice());
        stmt.bindDouble(9, value.getDisplayOfferPrice());
        stmt.bindLong(10, value.getShouldUseOfferPrice());
        stmt.bindLong(11, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProdAddSource());
        }
        stmt.bindLong(18, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSource());
        }
        // Booleans are stored as integers: 1 for true, 0 for false.
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrencySymbol());
        }
        stmt.bindLong(23, value.getCurrencyPrecision());
        stmt.bindDouble(24, value.getOfferPrice());
        stmt.bindLong(25, value.getComboId());
        stmt.bindLong(26, value.getBrandId());
        stmt.bindDouble(27, value.getPrice());
        stmt.bindLong(28, value.getFeaturedCombo());
        stmt.bindLong(29, value.getBackCalculatedTax());
        stmt.bindLong(30, value.getAvailableCartCombo());
        stmt.bindLong(31, value.getBoughtCount());
        stmt.bindDouble(32, value.getRating());
        stmt.bindLong(33, value.getCountOfRating());
        // This boxed count is stored as NULL when absent, so "no value" stays distinct from a real
        // 0 count.
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSmallDescription());
        }
        stmt.bindLong(40, value.getVegCombo());
        final String _tmp_2;
        // The converter turns the tag list into one string. A null result is stored as NULL rather
        // than as an empty string.
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_3);
        }
        stmt.bindLong(43, value.getServes());
        stmt.bindLong(44, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSwitchOffMsg());
        }
        stmt.bindLong(47, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSwitchOffReason());
        }
        stmt.bindDouble(49, value.getComboSavings());
        final Integer _tmp_4;
        // isCrossListed is a nullable Boolean, so the column has three states: NULL, 0 and 1. The
        // null check comes first because unboxing a null Boolean would throw.
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getCategoryId());
        }
        // promotionView is a primitive boolean, so position 52 is always 0 or 1, never NULL,
        // unlike isCrossListed at 50.
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(52, _tmp_5);
        // The four ComboDetails columns take positions 53 to 56. A null ComboDetails and one whose
        // four fields are all null store the same row.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpComboDetails.getFacts());
          }
        } else {
          // All four positions are bound even when details are absent. Otherwise values from the
          // previous item in a batch would carry over into this row.
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
      }
    };
    this.__insertionAdapterOfSearchCombo = new EntityInsertionAdapter<SearchCombo>(__db) {
      // Same layout as the combo insert, but with 58 columns. Seven search-specific columns come
      // first, so every shared combo column sits 2 positions later than in combo
      // (orderOpeningStatus is 8 here, 6 there). ComboDetails takes 55 to 58.
      @Override
      public String createQuery() {
        return ("INSERT OR REPLACE INTO `search_combo` (`parentSearchResID`,`objectID`,`sequenceID`,`productBrandName`,`totalPage`,`totalRecords`,`pageNumber`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // The positions here must follow the search_combo column list above, not the combo one. For
      // example, isReorder is 22 here but 20 in combo.
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchCombo value) {
        stmt.bindLong(1, value.getParentSearchResID());
        // objectID is a String and may be null. It is stored as NULL, not as an empty string.
        if (value.getObjectID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectID());
        }
        // sequenceID is boxed, so a missing value stays NULL instead of becoming 0.
        if (value.getSequenceID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequenceID());
        }
        if (value.getProductBrandName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductBrandName());
        }
        // Page counters are primitives and are always bound, so an unknown value is stored as 0.
        stmt.bindLong(5, value.getTotalPage());
        stmt.bindLong(6, value.getTotalRecords());
        stmt.bindLong(7, value.getPageNumber());
        stmt.bindLong(8, value.getOrderOpeningStatus());
        stmt.bindLong(9, value.getQuantity());
        stmt.bindDouble(10, value.getDisplayPrice());
        stmt.bindDouble(11, value.getDisplayOfferPrice());
        stmt.bindLong(12, value.getShouldUseOfferPrice());
        stmt.bindLong(13, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProdAddSource());
        }
        stmt.bindLong(20, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSource());
        }
        // Stored as 1 or 0 at position 22, two later than in the combo table.
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCurrencySymbol());
        }
        stmt.bindLong(25, value.getCurrencyPrecision());
        stmt.bindDouble(26, value.getOfferPrice());
        stmt.bindLong(27, value.getComboId());
        stmt.bindLong(28, value.getBrandId());
        stmt.bindDouble(29, value.getPrice());
        stmt.bindLong(30, value.getFeaturedCombo());
        stmt.bindLong(31, value.getBackCalculatedTax());
        stmt.bindLong(32, value.getAvailableCartCombo());
        stmt.bindLong(33, value.getBoughtCount());
        stmt.bindDouble(34, value.getRating());
        stmt.bindLong(35, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSmallDescription());
        }
        stmt.bindLong(42, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_3);
        }
        stmt.bindLong(45, value.getServes());
        stmt.bindLong(46, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSwitchOffMsg());
        }
        stmt.bindLong(49, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getSwitchOffReason());
        }
        stmt.bindDouble(51, value.getComboSavings());
        // A three-state column here as well, at position 52.
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(54, _tmp_5);
        // ComboDetails fills 55 to 58. A null object gives four NULLs.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpComboDetails.getFacts());
          }
        } else {
          // These explicit NULLs keep a batch insert from reusing the previous item's details.
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
      }
    };
    this.__insertionAdapterOfCollectionComboSet = new EntityInsertionAdapter<CollectionComboSet>(__db) {
      @Override
      public String createQuery() {
        // The setDbId placeholder is wrapped in nullif, so a bound 0 is stored as NULL and any
        // other value is stored unchanged. The update adapter below matches rows on setDbId, so it
        // is the row key. A NULL key lets SQLite assign a fresh row id instead of writing 0. An
        // object whose id is still 0 therefore becomes a new row, while a non-zero id replaces the
        // row that already holds that id.
        return ("INSERT OR REPLACE INTO `combo_set` (`setDbId`,`parentComboId`,`selectionCount`,`combinedMaxSelection`,`similarSets`,`setId`,`price`,`name`,`maxSelection`,`backCalulatedTax`,`taxCategory`,`setImageUrl`,`setProductDescription`,`iconUrl`,`setTitle`,`brandList`,`savingsAmount`,`switchedOff`,`switchOffMsg`,`activeIconUrl`,`inActiveIconUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // 21 positions in the combo_set column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionComboSet value) {
        // Position 1 is bound with the raw id even when it is 0. The nullif in the SQL, not this
        // line, turns 0 into NULL, so binding NULL here yourself would also produce a new row, and
        // skipping the bind would not.
        stmt.bindLong(1, value.getSetDbId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getSelectionCount());
        stmt.bindLong(4, value.getCombinedMaxSelection());
        final String _tmp;
        // similarSets is serialized to one string. A null result is stored as NULL.
        _tmp = __collectionComboSetTypeConverter.objectListToString(value.getSimilarSets());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getSetId());
        // Price is stored as a floating value.
        stmt.bindDouble(7, value.getPrice());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getMaxSelection());
        stmt.bindLong(10, value.getBackCalulatedTax());
        stmt.bindLong(11, value.getTaxCategory());
        if (value.getSetImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSetImageUrl());
        }
        if (value.getSetProductDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSetProductDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconUrl());
        }
        if (value.getSetTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSetTitle());
        }
        final String _tmp_1;
        // brandList is serialized with the tags converter. A null result becomes NULL.
        _tmp_1 = __tagsTypeConverter.objectListToString(value.getBrandList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // savingsAmount is boxed here, so an absent amount stays NULL rather than 0.
        if (value.getSavingsAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSavingsAmount());
        }
        // switchedOff is a primitive in a set and is always bound. In a set product it is boxed
        // and may be NULL.
        stmt.bindLong(18, value.getSwitchedOff());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSwitchOffMsg());
        }
        if (value.getActiveIconUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getActiveIconUrl());
        }
        if (value.getInActiveIconUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInActiveIconUrl());
        }
      }
    };
    this.__insertionAdapterOfSetProduct = new EntityInsertionAdapter<SetProduct>(__db) {
      @Override
      public String createQuery() {
        // Only the second placeholder is wrapped in nullif, because productId comes first in the
        // column list and setProductDbId second. A bound setProductDbId of 0 is stored as NULL,
        // and any other value is stored as given. Moving setProductDbId in the column list means
        // moving the nullif with it.
        return ("INSERT OR REPLACE INTO `combo_set_product` (`productId`,`setProductDbId`,`parentSetId`,`parentSetName`,`enabledSetProduct`,`quantity`,`productName`,`vegProduct`,`customizableSetProduct`,`defaultSelected`,`backCaluclatedTax`,`spiceLevel`,`productImageUrl`,`smallDescription`,`featuredProduct`,`preparationTime`,`similarSetIds`,`parentComboId`,`sequence`,`isExpanded`,`isChecked`,`switchOffMsg`,`switchedOff`,`variationProduct`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // 24 positions in combo_set_product order, with the nullif-wrapped id at 2.
      @Override
      public void bind(SupportSQLiteStatement stmt, SetProduct value) {
        stmt.bindLong(1, value.getProductId());
        // The 0 to NULL mapping happens in the SQL at this same position 2. Bind the object's id
        // here unchanged.
        stmt.bindLong(2, value.getSetProductDbId());
        stmt.bindLong(3, value.getParentSetId());
        if (value.getParentSetName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentSetName());
        }
        stmt.bindLong(5, value.getEnabledSetProduct());
        stmt.bindLong(6, value.getQuantity());
        if (value.getProductName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductName());
        }
        stmt.bindLong(8, value.getVegProduct());
        stmt.bindLong(9, value.getCustomizableSetProduct());
        stmt.bindLong(10, value.getDefaultSelected());
        stmt.bindLong(11, value.getBackCaluclatedTax());
        stmt.bindLong(12, value.getSpiceLevel());
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSmallDescription());
        }
        stmt.bindLong(15, value.getFeaturedProduct());
        // preparationTime is a primitive and is always bound, 0 included.
        stmt.bindLong(16, value.getPreparationTime());
        final String _tmp;
        // similarSetIds is stored as one string. A null result becomes NULL.
        _tmp = __similarSetIdsTypeConverter.objectListToString(value.getSimilarSetIds());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // parentComboId and parentSetId at 3 tie the row to its combo and set. The set statements
        // below select rows by parentSetId.
        stmt.bindLong(18, value.getParentComboId());
        stmt.bindLong(19, value.getSequence());
        final int _tmp_1;
        // Expanded and checked states are stored as 1 or 0. OR REPLACE overwrites them with the
        // object's values.
        _tmp_1 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChecked() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSwitchOffMsg());
        }
        // switchedOff is boxed here, so NULL is stored when it is unknown.
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getSwitchedOff());
        }
        stmt.bindLong(24, value.getVariationProduct());
      }
    };
    this.__insertionAdapterOfCategoryCombo = new EntityInsertionAdapter<CategoryCombo>(__db) {
      // 53 columns. parentCategoryId and categoryPromotionView come first, and the shared combo
      // columns start at orderOpeningStatus in position 3. ComboDetails takes 50 to 53.
      @Override
      public String createQuery() {
        return ("INSERT OR REPLACE INTO `category_combo` (`parentCategoryId`,`categoryPromotionView`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // Positions must follow the category_combo column list, where isReorder is 17 and comboId
      // 22.
      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryCombo value) {
        stmt.bindLong(1, value.getParentCategoryId());
        final int _tmp;
        // categoryPromotionView is its own column at 2, separate from promotionView at 49. Both
        // are stored as 1 or 0.
        _tmp = value.getCategoryPromotionView() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getOrderOpeningStatus());
        stmt.bindLong(4, value.getQuantity());
        stmt.bindDouble(5, value.getDisplayPrice());
        stmt.bindDouble(6, value.getDisplayOfferPrice());
        stmt.bindLong(7, value.getShouldUseOfferPrice());
        stmt.bindLong(8, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProdAddSource());
        }
        stmt.bindLong(15, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSource());
        }
        final int _tmp_1;
        _tmp_1 = value.isReorder() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMiam() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrencySymbol());
        }
        stmt.bindLong(20, value.getCurrencyPrecision());
        stmt.bindDouble(21, value.getOfferPrice());
        stmt.bindLong(22, value.getComboId());
        stmt.bindLong(23, value.getBrandId());
        stmt.bindDouble(24, value.getPrice());
        stmt.bindLong(25, value.getFeaturedCombo());
        stmt.bindLong(26, value.getBackCalculatedTax());
        stmt.bindLong(27, value.getAvailableCartCombo());
        stmt.bindLong(28, value.getBoughtCount());
        stmt.bindDouble(29, value.getRating());
        stmt.bindLong(30, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSmallDescription());
        }
        stmt.bindLong(37, value.getVegCombo());
        final String _tmp_3;
        _tmp_3 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_4 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_4);
        }
        stmt.bindLong(40, value.getServes());
        stmt.bindLong(41, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSwitchOffMsg());
        }
        stmt.bindLong(44, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSwitchOffReason());
        }
        stmt.bindDouble(46, value.getComboSavings());
        // Nullable Boolean stored as NULL, 0 or 1 at position 47.
        final Integer _tmp_5;
        if (value.isCrossListed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, _tmp_5);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getCategoryId());
        }
        final int _tmp_6;
        _tmp_6 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(49, _tmp_6);
        // Details occupy 50 to 53.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_7;
          _tmp_7 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          final String _tmp_8;
          _tmp_8 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_8 == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmp_8);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpComboDetails.getFacts());
          }
        } else {
          // NULLs are bound here so a reused statement does not keep the last item's details.
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
      }
    };
    this.__insertionAdapterOfReorderCombo = new EntityInsertionAdapter<ReorderCombo>(__db) {
      // 52 columns, with parentReorderID first and the shared combo columns from position 2.
      // ComboDetails takes 49 to 52. OR REPLACE overwrites quantity with the object's value.
      @Override
      public String createQuery() {
        return ("INSERT OR REPLACE INTO `reorder_combo` (`parentReorderID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // Same offsets as grid card, make-a-meal and must-try. Only the first column differs between
      // those four tables.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReorderCombo value) {
        stmt.bindLong(1, value.getParentReorderID());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        // Three states at position 46: NULL, 0 or 1.
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        // Details at 49 to 52. A null object stores four NULLs.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    this.__insertionAdapterOfGridCardCombo = new EntityInsertionAdapter<GridCardCombo>(__db) {
      // 52 columns keyed by parentCardId at position 1. Otherwise the layout matches
      // reorder_combo.
      @Override
      public String createQuery() {
        return ("INSERT OR REPLACE INTO `grid_card_combo` (`parentCardId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // Each position must match the grid_card_combo column list above. The update adapter for
      // this table reuses positions 1 to 52 and adds its keys after them.
      @Override
      public void bind(SupportSQLiteStatement stmt, GridCardCombo value) {
        stmt.bindLong(1, value.getParentCardId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        // Three states at position 46.
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        // Details at 49 to 52.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    this.__insertionAdapterOfMakeAMealCombo = new EntityInsertionAdapter<MakeAMealCombo>(__db) {
      // 52 columns with parentMamID first. Note that the update adapter for this table does not
      // match on parentMamID.
      @Override
      public String createQuery() {
        return ("INSERT OR REPLACE INTO `make_a_meal_combo` (`parentMamID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // Same positions as the reorder and grid card binds, with parentMamID at 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, MakeAMealCombo value) {
        stmt.bindLong(1, value.getParentMamID());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        // Three states at position 46.
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        // Details at 49 to 52.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    this.__insertionAdapterOfMustTryCombo = new EntityInsertionAdapter<MustTryCombo>(__db) {
      // 52 columns with parentMustTryId first. Its update adapter matches on brandId, comboId and
      // parentMustTryId.
      @Override
      public String createQuery() {
        return ("INSERT OR REPLACE INTO `must_try_combo` (`parentMustTryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`prodAddSource`,`prodPosition`,`source`,`isReorder`,`isMiam`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`countOfRating`,`countOfGoodRating`,`sequence`,`comboName`,`comboImageUrl`,`brandLogoImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`promoTags`,`serves`,`surePoints`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`comboSavings`,`isCrossListed`,`categoryId`,`promotionView`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
      }

      // Same positions as the other 52-column binds, with parentMustTryId at 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, MustTryCombo value) {
        stmt.bindLong(1, value.getParentMustTryId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        // Three states at position 46.
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        // Details at 49 to 52.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    this.__updateAdapterOfCollectionComboSet = new EntityDeletionOrUpdateAdapter<CollectionComboSet>(__db) {
      // Matches on setDbId alone, bound at position 22 after the 21 SET values. There is no nullif
      // here, so an object whose id is 0 matches only a row actually stored with id 0. OR ABORT
      // undoes the statement on a constraint failure.
      @Override
      public String createQuery() {
        return ("UPDATE OR ABORT `combo_set` SET `setDbId` = ?,`parentComboId` = ?,`selectionCount` = ?,`combinedMaxSelection` = ?,`similarSets` = ?,`setId` = ?,`price` = ?,`name` = ?,`maxSelection` = ?,`backCalulatedTax` = ?,`taxCategory` = ?,`setImageUrl` = ?,`setProductDescription` = ?,`iconUrl` = ?,`setTitle` = ?,`brandList` = ?,`savingsAmount` = ?,`switchedOff` = ?,`switchOffMsg` = ?,`activeIconUrl` = ?,`inActiveIconUrl` = ? WHERE `setDbId` = ?");
      }

      // Positions 1 to 21 mirror the insert bind. Position 22 repeats the key for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionComboSet value) {
        stmt.bindLong(1, value.getSetDbId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getSelectionCount());
        stmt.bindLong(4, value.getCombinedMaxSelection());
        final String _tmp;
        _tmp = __collectionComboSetTypeConverter.objectListToString(value.getSimilarSets());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getSetId());
        stmt.bindDouble(7, value.getPrice());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getMaxSelection());
        stmt.bindLong(10, value.getBackCalulatedTax());
        stmt.bindLong(11, value.getTaxCategory());
        if (value.getSetImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSetImageUrl());
        }
        if (value.getSetProductDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSetProductDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconUrl());
        }
        if (value.getSetTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSetTitle());
        }
        final String _tmp_1;
        _tmp_1 = __tagsTypeConverter.objectListToString(value.getBrandList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getSavingsAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSavingsAmount());
        }
        stmt.bindLong(18, value.getSwitchedOff());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSwitchOffMsg());
        }
        if (value.getActiveIconUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getActiveIconUrl());
        }
        if (value.getInActiveIconUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInActiveIconUrl());
        }
        // Bound from the same getter as position 1, so the SET writes back the key it matched and
        // the row keeps its id.
        stmt.bindLong(22, value.getSetDbId());
      }
    };
    this.__updateAdapterOfCollectionCombo = new EntityDeletionOrUpdateAdapter<CollectionCombo>(__db) {
      @Override
      public String createQuery() {
        // The row is found by four columns: brandId, parentCollectionId, comboId and
        // parentCategoryId. They are bound at positions 57 to 60, after the 56 SET values. The
        // same four columns also appear in the SET list, so they are rewritten with the very
        // values they were matched on and the row keeps its key. With OR ABORT, a constraint
        // failure stops this statement and undoes its changes. An object matching no row changes
        // nothing and is not inserted.
        return ("UPDATE OR ABORT `combo` SET `parentCollectionId` = ?,`parentSubCollectionId` = ?,`parentCollectionName` = ?,`parentCategoryId` = ?,`searchCombo` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`isReorder` = ?,`isMiam` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`brandLogoImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`promoTags` = ?,`serves` = ?,`surePoints` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`comboSavings` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `brandId` = ? AND `parentCollectionId` = ? AND `comboId` = ? AND `parentCategoryId` = ?");
      }

      // Positions 1 to 56 match the combo insert exactly, and 57 to 60 carry the four WHERE keys.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionCombo value) {
        stmt.bindLong(1, value.getParentCollectionId());
        stmt.bindLong(2, value.getParentSubCollectionId());
        if (value.getParentCollectionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentCollectionName());
        }
        stmt.bindLong(4, value.getParentCategoryId());
        stmt.bindLong(5, value.getSearchCombo());
        stmt.bindLong(6, value.getOrderOpeningStatus());
        stmt.bindLong(7, value.getQuantity());
        stmt.bindDouble(8, value.getDisplayPrice());
        stmt.bindDouble(9, value.getDisplayOfferPrice());
        stmt.bindLong(10, value.getShouldUseOfferPrice());
        stmt.bindLong(11, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProdAddSource());
        }
        stmt.bindLong(18, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrencySymbol());
        }
        stmt.bindLong(23, value.getCurrencyPrecision());
        stmt.bindDouble(24, value.getOfferPrice());
        stmt.bindLong(25, value.getComboId());
        stmt.bindLong(26, value.getBrandId());
        stmt.bindDouble(27, value.getPrice());
        stmt.bindLong(28, value.getFeaturedCombo());
        stmt.bindLong(29, value.getBackCalculatedTax());
        stmt.bindLong(30, value.getAvailableCartCombo());
        stmt.bindLong(31, value.getBoughtCount());
        stmt.bindDouble(32, value.getRating());
        stmt.bindLong(33, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSmallDescription());
        }
        stmt.bindLong(40, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_3);
        }
        stmt.bindLong(43, value.getServes());
        stmt.bindLong(44, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSwitchOffMsg());
        }
        stmt.bindLong(47, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSwitchOffReason());
        }
        stmt.bindDouble(49, value.getComboSavings());
        // Three states at position 50, as in the insert.
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(52, _tmp_5);
        // Details at 53 to 56. A null object writes four NULLs over any stored details.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        // Positions 57 to 60 follow the WHERE clause order: brandId, parentCollectionId, comboId,
        // parentCategoryId. This differs from the SET order, where parentCollectionId is 1 and
        // brandId is 26, so these four lines must track the WHERE text, not the SET list.
        stmt.bindLong(57, value.getBrandId());
        stmt.bindLong(58, value.getParentCollectionId());
        stmt.bindLong(59, value.getComboId());
        stmt.bindLong(60, value.getParentCategoryId());
      }
    };
    this.__updateAdapterOfReorderCombo = new EntityDeletionOrUpdateAdapter<ReorderCombo>(__db) {
      // Matches on parentReorderID, brandId and comboId, bound at 53, 54 and 55 after the 52 SET
      // values. The key columns are also in SET and get the same values back.
      @Override
      public String createQuery() {
        return ("UPDATE OR ABORT `reorder_combo` SET `parentReorderID` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`isReorder` = ?,`isMiam` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`brandLogoImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`promoTags` = ?,`serves` = ?,`surePoints` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`comboSavings` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `parentReorderID` = ? AND `brandId` = ? AND `comboId` = ?");
      }

      // Positions 1 to 52 match the reorder insert, and 53 to 55 follow WHERE order.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReorderCombo value) {
        stmt.bindLong(1, value.getParentReorderID());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // WHERE order is parentReorderID, brandId, comboId. This differs from the grid card and
        // must-try updates, which put brandId first.
        stmt.bindLong(53, value.getParentReorderID());
        stmt.bindLong(54, value.getBrandId());
        stmt.bindLong(55, value.getComboId());
      }
    };
    this.__updateAdapterOfSearchCombo = new EntityDeletionOrUpdateAdapter<SearchCombo>(__db) {
      // Matches on brandId, comboId and parentSearchResID at 59, 60 and 61. The same combo on
      // another search result is left alone.
      @Override
      public String createQuery() {
        return ("UPDATE OR ABORT `search_combo` SET `parentSearchResID` = ?,`objectID` = ?,`sequenceID` = ?,`productBrandName` = ?,`totalPage` = ?,`totalRecords` = ?,`pageNumber` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`isReorder` = ?,`isMiam` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`brandLogoImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`promoTags` = ?,`serves` = ?,`surePoints` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`comboSavings` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `brandId` = ? AND `comboId` = ? AND `parentSearchResID` = ?");
      }

      // Positions 1 to 58 match the search_combo insert, with the key positions after them.
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchCombo value) {
        stmt.bindLong(1, value.getParentSearchResID());
        if (value.getObjectID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectID());
        }
        if (value.getSequenceID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequenceID());
        }
        if (value.getProductBrandName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductBrandName());
        }
        stmt.bindLong(5, value.getTotalPage());
        stmt.bindLong(6, value.getTotalRecords());
        stmt.bindLong(7, value.getPageNumber());
        stmt.bindLong(8, value.getOrderOpeningStatus());
        stmt.bindLong(9, value.getQuantity());
        stmt.bindDouble(10, value.getDisplayPrice());
        stmt.bindDouble(11, value.getDisplayOfferPrice());
        stmt.bindLong(12, value.getShouldUseOfferPrice());
        stmt.bindLong(13, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProdAddSource());
        }
        stmt.bindLong(20, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCurrencySymbol());
        }
        stmt.bindLong(25, value.getCurrencyPrecision());
        stmt.bindDouble(26, value.getOfferPrice());
        stmt.bindLong(27, value.getComboId());
        stmt.bindLong(28, value.getBrandId());
        stmt.bindDouble(29, value.getPrice());
        stmt.bindLong(30, value.getFeaturedCombo());
        stmt.bindLong(31, value.getBackCalculatedTax());
        stmt.bindLong(32, value.getAvailableCartCombo());
        stmt.bindLong(33, value.getBoughtCount());
        stmt.bindDouble(34, value.getRating());
        stmt.bindLong(35, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSmallDescription());
        }
        stmt.bindLong(42, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_3);
        }
        stmt.bindLong(45, value.getServes());
        stmt.bindLong(46, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSwitchOffMsg());
        }
        stmt.bindLong(49, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getSwitchOffReason());
        }
        stmt.bindDouble(51, value.getComboSavings());
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(54, _tmp_5);
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        // Positions 59 to 61 follow WHERE order (brandId, comboId, parentSearchResID), not SET
        // order, where parentSearchResID is 1.
        stmt.bindLong(59, value.getBrandId());
        stmt.bindLong(60, value.getComboId());
        stmt.bindLong(61, value.getParentSearchResID());
      }
    };
    this.__updateAdapterOfGridCardCombo = new EntityDeletionOrUpdateAdapter<GridCardCombo>(__db) {
      // Matches on brandId, comboId and parentCardId at 53, 54 and 55. Rows for the same combo
      // under another card are left alone.
      @Override
      public String createQuery() {
        return ("UPDATE OR ABORT `grid_card_combo` SET `parentCardId` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`isReorder` = ?,`isMiam` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`brandLogoImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`promoTags` = ?,`serves` = ?,`surePoints` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`comboSavings` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `brandId` = ? AND `comboId` = ? AND `parentCardId` = ?");
      }

      // Positions 1 to 52 match the grid card insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, GridCardCombo value) {
        stmt.bindLong(1, value.getParentCardId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // WHERE order: brandId 53, comboId 54, parentCardId 55.
        stmt.bindLong(53, value.getBrandId());
        stmt.bindLong(54, value.getComboId());
        stmt.bindLong(55, value.getParentCardId());
      }
    };
    this.__updateAdapterOfMakeAMealCombo = new EntityDeletionOrUpdateAdapter<MakeAMealCombo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on brandId and comboId alone. parentMamID is written at position 1 but
        // plays no part in choosing the row. Every make_a_meal_combo row with that brand and combo
        // therefore takes this object's values, including its parentMamID.
        return ("UPDATE OR ABORT `make_a_meal_combo` SET `parentMamID` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`isReorder` = ?,`isMiam` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`brandLogoImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`promoTags` = ?,`serves` = ?,`surePoints` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`comboSavings` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `brandId` = ? AND `comboId` = ?");
      }

      // Positions 1 to 52 match the make-a-meal insert. Only two key positions follow.
      @Override
      public void bind(SupportSQLiteStatement stmt, MakeAMealCombo value) {
        stmt.bindLong(1, value.getParentMamID());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // Only two key positions follow the 52 SET values: 53 for brandId and 54 for comboId, in
        // WHERE order. The total is 54 placeholders.
        stmt.bindLong(53, value.getBrandId());
        stmt.bindLong(54, value.getComboId());
      }
    };
    this.__updateAdapterOfMustTryCombo = new EntityDeletionOrUpdateAdapter<MustTryCombo>(__db) {
      // Matches on brandId, comboId and parentMustTryId at 53, 54 and 55.
      @Override
      public String createQuery() {
        return ("UPDATE OR ABORT `must_try_combo` SET `parentMustTryId` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`prodAddSource` = ?,`prodPosition` = ?,`source` = ?,`isReorder` = ?,`isMiam` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`countOfRating` = ?,`countOfGoodRating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`brandLogoImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`promoTags` = ?,`serves` = ?,`surePoints` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`comboSavings` = ?,`isCrossListed` = ?,`categoryId` = ?,`promotionView` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `brandId` = ? AND `comboId` = ? AND `parentMustTryId` = ?");
      }

      // Positions 1 to 52 match the must-try insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, MustTryCombo value) {
        stmt.bindLong(1, value.getParentMustTryId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getProdAddSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProdAddSource());
        }
        stmt.bindLong(14, value.getProdPosition());
        if (value.getSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSource());
        }
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMiam() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrencySymbol());
        }
        stmt.bindLong(19, value.getCurrencyPrecision());
        stmt.bindDouble(20, value.getOfferPrice());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getBrandId());
        stmt.bindDouble(23, value.getPrice());
        stmt.bindLong(24, value.getFeaturedCombo());
        stmt.bindLong(25, value.getBackCalculatedTax());
        stmt.bindLong(26, value.getAvailableCartCombo());
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        stmt.bindLong(29, value.getCountOfRating());
        if (value.getCountOfGoodRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCountOfGoodRating());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComboImageUrl());
        }
        if (value.getBrandLogoImageUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBrandLogoImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSmallDescription());
        }
        stmt.bindLong(36, value.getVegCombo());
        final String _tmp_2;
        _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __promoTagTypeConverter.objectListToString(value.getPromoTags());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        stmt.bindLong(39, value.getServes());
        stmt.bindLong(40, value.getSurePoints());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffMsg());
        }
        stmt.bindLong(43, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSwitchOffReason());
        }
        stmt.bindDouble(45, value.getComboSavings());
        final Integer _tmp_4;
        if (value.isCrossListed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCrossListed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_4);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCategoryId());
        }
        final int _tmp_5;
        _tmp_5 = value.getPromotionView() ? 1 : 0;
        stmt.bindLong(48, _tmp_5);
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_6;
          _tmp_6 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_6 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_7 == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_7);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // WHERE order: brandId 53, comboId 54, parentMustTryId 55.
        stmt.bindLong(53, value.getBrandId());
        stmt.bindLong(54, value.getComboId());
        stmt.bindLong(55, value.getParentMustTryId());
      }
    };
    this.__preparedStmtOfResetComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with a positive quantity are written. Rows already at 0 are skipped, and a row
        // that was driven below 0 by the decrement statement stays where it is. Rows are kept;
        // only the count is cleared.
        final String _query = "UPDATE combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfResetReorderComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only positive reorder counts. Zero and negative rows are skipped, and rows are
        // kept.
        final String _query = "UPDATE reorder_combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearComboSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every set. This statement names only combo_set, and set products are cleared by
        // the separate statement below.
        final String _query = "DELETE FROM combo_set";
        return _query;
      }
    };
    this.__preparedStmtOfClearComboSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every set product in all sets and combos at once.
        final String _query = "DELETE FROM combo_set_product";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters in order: quantity, productId, parentSetId. Matching on both ids means the
        // same product sitting in another set keeps its own quantity. enabledSetProduct is left as
        // it is, so this can give an enabled product a zero quantity or a disabled one a positive
        // quantity.
        final String _query = "UPDATE combo_set_product SET quantity = ? WHERE productId = ? AND parentSetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSelectSetProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters in order: 1 the product id to choose, 2 its quantity, 3 the same product id
        // again, 4 the set id. Every row of that set is rewritten, not just the chosen one. The
        // chosen product gets the given quantity and enabledSetProduct 1, and every other product
        // in the set gets quantity 0 and enabledSetProduct 0. Example: set 7 holds products 11, 12
        // and 13. Binding 12, 2, 12, 7 leaves 12 at quantity 2 and enabled, and 11 and 13 at
        // quantity 0 and disabled. Rows of other sets are untouched. If the product id is not in
        // the set, every product of the set ends at 0 and disabled. Positions 1 and 3 must carry
        // the same id, or one product gets the quantity and a different one gets the enabled flag.
        final String _query = "UPDATE combo_set_product SET quantity = CASE productId  WHEN ? THEN ? ELSE 0 END ,enabledSetProduct = CASE productId  WHEN ? THEN 1 ELSE 0 END WHERE parentSetId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUnSelectAllSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Disables every product of one set but leaves their quantities alone. Unlike the select
        // statement above, a product can end up disabled while still holding a non-zero quantity.
        final String _query = "UPDATE combo_set_product SET enabledSetProduct = 0 WHERE parentSetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag and parameter 2 the set id. Every product in that set gets the
        // same enabledSetProduct value, and quantities are not changed.
        final String _query = "UPDATE combo_set_product SET enabledSetProduct = ? WHERE parentSetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId first, then comboId. The decrement has no floor here, so a row at
        // quantity 0 becomes -1. Every combo row for that brand and combo is changed, whatever its
        // parentCollectionId or parentCategoryId. A combo listed under several collections
        // therefore keeps the same count in each. No matching row means no change and no error.
        final String _query = "UPDATE combo SET quantity = (quantity - 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveReorderComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. There is no floor, so 0 becomes -1, and all reorder
        // rows for that combo change together.
        final String _query = "UPDATE reorder_combo SET quantity = (quantity - 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. Like the decrement, this adds 1 to every combo row
        // for that brand and combo across all parent collections and categories. There is no upper
        // bound.
        final String _query = "UPDATE combo SET quantity = (quantity + 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddReorderComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. All matching reorder rows gain 1.
        final String _query = "UPDATE reorder_combo SET quantity = (quantity + 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCombos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of combo. The other combo tables keep theirs.
        final String _query = "DELETE FROM combo";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComboOfferPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in combo takes the bound flag. The other combo
        // tables are not touched by this statement.
        final String _query = "UPDATE combo SET shouldUseOfferPrice = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearchCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every search result row, across all pages.
        final String _query = "DELETE FROM search_combo";
        return _query;
      }
    };
    this.__preparedStmtOfClearReorderCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every reorder row.
        final String _query = "DELETE FROM reorder_combo";
        return _query;
      }
    };
    this.__preparedStmtOfResetSearchComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only positive search counts. Rows stay in place.
        final String _query = "UPDATE search_combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfAddCategoryComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order here is comboId first, then brandId. That is the reverse of the combo,
        // reorder, grid card, make-a-meal and must-try quantity statements. Swapping them only
        // yields a silent no-op when no row matches.
        final String _query = "UPDATE category_combo SET quantity = (quantity + 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCategoryComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: comboId, then brandId, as in the add statement above. There is no floor, so
        // 0 becomes -1.
        final String _query = "UPDATE category_combo SET quantity = (quantity - 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddSearchComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: comboId, then brandId. Every search_combo row for that brand and combo gains
        // 1, whichever search result or page it belongs to.
        final String _query = "UPDATE search_combo SET quantity = (quantity + 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSearchComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: comboId, then brandId. There is no floor, and all matching search result
        // rows drop together.
        final String _query = "UPDATE search_combo SET quantity = (quantity - 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetGridCardComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only positive grid card counts. Zero and negative rows are skipped.
        final String _query = "UPDATE grid_card_combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveGridCardComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. There is no floor, and every card holding the combo
        // drops together.
        final String _query = "UPDATE grid_card_combo SET quantity = (quantity - 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddGridCardComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. Every card holding the combo gains 1.
        final String _query = "UPDATE grid_card_combo SET quantity = (quantity + 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearGridCardCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every grid card row.
        final String _query = "DELETE FROM grid_card_combo";
        return _query;
      }
    };
    this.__preparedStmtOfResetMamComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only positive make-a-meal counts.
        final String _query = "UPDATE make_a_meal_combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMamComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. There is no floor, so 0 becomes -1.
        final String _query = "UPDATE make_a_meal_combo SET quantity = (quantity - 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddMamComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. All rows for the combo gain 1, whatever their
        // parentMamID.
        final String _query = "UPDATE make_a_meal_combo SET quantity = (quantity + 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMamCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every make-a-meal row.
        final String _query = "DELETE FROM make_a_meal_combo";
        return _query;
      }
    };
    this.__preparedStmtOfResetMustTryComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only positive must-try counts.
        final String _query = "UPDATE must_try_combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMustTryComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. There is no floor, and every must-try list holding
        // the combo drops together.
        final String _query = "UPDATE must_try_combo SET quantity = (quantity - 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddMustTryComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: brandId, then comboId. All must-try rows for the combo gain 1.
        final String _query = "UPDATE must_try_combo SET quantity = (quantity + 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMustTryCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every must-try row.
        final String _query = "DELETE FROM must_try_combo";
        return _query;
      }
    };
  }

  /**
   * Fills each list in _map with the combo_set_product rows whose parentSetId equals that list's
   * key. Rows are appended and lists are never cleared, so a list that already holds items keeps
   * them, and a second call with the same map adds the same rows again. An empty map runs no query
   * at all.
   */
  private void __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(
      final LongSparseArray<ArrayList<SetProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches of 999 keys, the SQLite bind-parameter limit.
    if (_map.size() > 999) {
      // Worked example: 2500 keys run as inner batches of 999, 999 and 502. The inner maps hold
      // the caller's own list objects, so rows found per batch still land in _map's lists.
      LongSparseArray<ArrayList<SetProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<SetProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SetProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Picks up the last, partial batch (502 keys in the example above); without it the tail keys
      // would get no rows.
      if (_tmpIndex > 0) {
        __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from also being queried in one statement below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `productId`,`setProductDbId`,`parentSetId`,`parentSetName`,`enabledSetProduct`,`quantity`,`productName`,`vegProduct`,`customizableSetProduct`,`defaultSelected`,`backCaluclatedTax`,`spiceLevel`,`productImageUrl`,`smallDescription`,`featuredProduct`,`preparationTime`,`similarSetIds`,`parentComboId`,`sequence`,`isExpanded`,`isChecked`,`switchOffMsg`,`switchedOff`,`variationProduct` FROM `combo_set_product` WHERE `parentSetId` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key. This count must equal the number of binds in the loop below,
    // which start at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The IN list carries no order and the query has no ORDER BY, so the order of items within
    // each list is whatever order SQLite returns the rows in.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent, the method returns and leaves every list
      // as it was. The cursor is still closed by the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT text above. Adding, removing or
      // reordering a column there means renumbering every index here.
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfSetProductDbId = 1;
      final int _cursorIndexOfParentSetId = 2;
      final int _cursorIndexOfParentSetName = 3;
      final int _cursorIndexOfEnabledSetProduct = 4;
      final int _cursorIndexOfQuantity = 5;
      final int _cursorIndexOfProductName = 6;
      final int _cursorIndexOfVegProduct = 7;
      final int _cursorIndexOfCustomizableSetProduct = 8;
      final int _cursorIndexOfDefaultSelected = 9;
      final int _cursorIndexOfBackCaluclatedTax = 10;
      final int _cursorIndexOfSpiceLevel = 11;
      final int _cursorIndexOfProductImageUrl = 12;
      final int _cursorIndexOfSmallDescription = 13;
      final int _cursorIndexOfFeaturedProduct = 14;
      final int _cursorIndexOfPreparationTime = 15;
      final int _cursorIndexOfSimilarSetIds = 16;
      final int _cursorIndexOfParentComboId = 17;
      final int _cursorIndexOfSequence = 18;
      final int _cursorIndexOfIsExpanded = 19;
      final int _cursorIndexOfIsChecked = 20;
      final int _cursorIndexOfSwitchOffMsg = 21;
      final int _cursorIndexOfSwitchedOff = 22;
      final int _cursorIndexOfVariationProduct = 23;
      while (_cursor.moveToNext()) {
        // Rows with a NULL parentSetId match no list and are skipped. Rows whose key is not in
        // _map are dropped by the null check just below.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SetProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SetProduct _item_1;
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          // productId is passed through the constructor. Every other field is set afterwards.
          _item_1 = new SetProduct(_tmpProductId);
          final int _tmpSetProductDbId;
          _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
          _item_1.setSetProductDbId(_tmpSetProductDbId);
          final int _tmpParentSetId;
          _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
          _item_1.setParentSetId(_tmpParentSetId);
          final String _tmpParentSetName;
          if (_cursor.isNull(_cursorIndexOfParentSetName)) {
            _tmpParentSetName = null;
          } else {
            _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
          }
          _item_1.setParentSetName(_tmpParentSetName);
          final int _tmpEnabledSetProduct;
          _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
          _item_1.setEnabledSetProduct(_tmpEnabledSetProduct);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item_1.setQuantity(_tmpQuantity);
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          _item_1.setProductName(_tmpProductName);
          final int _tmpVegProduct;
          _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
          _item_1.setVegProduct(_tmpVegProduct);
          final int _tmpCustomizableSetProduct;
          _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
          _item_1.setCustomizableSetProduct(_tmpCustomizableSetProduct);
          final int _tmpDefaultSelected;
          _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
          _item_1.setDefaultSelected(_tmpDefaultSelected);
          final int _tmpBackCaluclatedTax;
          _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
          _item_1.setBackCaluclatedTax(_tmpBackCaluclatedTax);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item_1.setSpiceLevel(_tmpSpiceLevel);
          final String _tmpProductImageUrl;
          if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
            _tmpProductImageUrl = null;
          } else {
            _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
          }
          _item_1.setProductImageUrl(_tmpProductImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item_1.setSmallDescription(_tmpSmallDescription);
          final int _tmpFeaturedProduct;
          _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
          _item_1.setFeaturedProduct(_tmpFeaturedProduct);
          final long _tmpPreparationTime;
          _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
          _item_1.setPreparationTime(_tmpPreparationTime);
          final String _tmp;
          // similarSetIds is stored as a single string column and turned back into a list by the
          // shared converter. A NULL column is handed to the converter as null.
          if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
          }
          _item_1.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
          final int _tmpParentComboId;
          _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
          _item_1.setParentComboId(_tmpParentComboId);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _item_1.setSequence(_tmpSequence);
          final boolean _tmpIsExpanded;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
          // Booleans are stored as integers: any nonzero value reads as true, so both 1 and 5 give
          // true.
          _tmpIsExpanded = _tmp_1 != 0;
          _item_1.setExpanded(_tmpIsExpanded);
          final boolean _tmpIsChecked;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
          _tmpIsChecked = _tmp_2 != 0;
          _item_1.setChecked(_tmpIsChecked);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          // switchedOff is an Integer so that a NULL column stays null instead of reading as 0.
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _item_1.setSwitchedOff(_tmpSwitchedOff);
          final int _tmpVariationProduct;
          _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
          _item_1.setVariationProduct(_tmpVariationProduct);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the set-product fetch above, but for set_product_customisation and keyed by
   * parentProductId. Each list in _map receives the customisation rows whose parentProductId
   * equals its key. Rows are only appended, and an empty map runs no query.
   */
  private void __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(
      final LongSparseArray<ArrayList<SetProductCustomisation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches of 999 keys, the SQLite bind-parameter limit.
    if (_map.size() > 999) {
      // Worked example: 1000 keys run as batches of 999 and 1. The caller's lists are shared with
      // each inner map.
      LongSparseArray<ArrayList<SetProductCustomisation>> _tmpInnerMap = new LongSparseArray<ArrayList<SetProductCustomisation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SetProductCustomisation>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentSetId`,`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`variantType`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff` FROM `set_product_customisation` WHERE `parentProductId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing parentProductId column makes the method return with all lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentProductId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the 32-column SELECT above and must be renumbered if that column
      // list changes.
      final int _cursorIndexOfParentSetId = 0;
      final int _cursorIndexOfParentCustomisationGroupId = 1;
      final int _cursorIndexOfDisplayPrice = 2;
      final int _cursorIndexOfDisplayOfferPrice = 3;
      final int _cursorIndexOfShouldUseOfferPrice = 4;
      final int _cursorIndexOfSelectedCustomisation = 5;
      final int _cursorIndexOfEnabledCustomisation = 6;
      final int _cursorIndexOfParentProductId = 7;
      final int _cursorIndexOfProductGroupId = 8;
      final int _cursorIndexOfCheckCount = 9;
      final int _cursorIndexOfVariantType = 10;
      final int _cursorIndexOfProductSize = 11;
      final int _cursorIndexOfMoreItemEmptyView = 12;
      final int _cursorIndexOfMoreItemViewClick = 13;
      final int _cursorIndexOfMoreItemView = 14;
      final int _cursorIndexOfSelectionType = 15;
      final int _cursorIndexOfCurrencySymbol = 16;
      final int _cursorIndexOfCurrencyPrecision = 17;
      final int _cursorIndexOfCustomisationId = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfPrice = 20;
      final int _cursorIndexOfOfferPrice = 21;
      final int _cursorIndexOfCustomisationImageUrl = 22;
      final int _cursorIndexOfSmallDescription = 23;
      final int _cursorIndexOfVegCustomisation = 24;
      final int _cursorIndexOfDefaultCustomisation = 25;
      final int _cursorIndexOfSpiceLevel = 26;
      final int _cursorIndexOfBackCalculatedCustomisation = 27;
      final int _cursorIndexOfTaxCategory = 28;
      final int _cursorIndexOfSequence = 29;
      final int _cursorIndexOfSwitchOffMsg = 30;
      final int _cursorIndexOfSwitchedOff = 31;
      while (_cursor.moveToNext()) {
        // NULL keys and keys absent from _map produce no item.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SetProductCustomisation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SetProductCustomisation _item_1;
          _item_1 = new SetProductCustomisation();
          final int _tmpParentSetId;
          _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
          _item_1.setParentSetId(_tmpParentSetId);
          final int _tmpParentCustomisationGroupId;
          _tmpParentCustomisationGroupId = _cursor.getInt(_cursorIndexOfParentCustomisationGroupId);
          _item_1.setParentCustomisationGroupId(_tmpParentCustomisationGroupId);
          final float _tmpDisplayPrice;
          // Prices are read as float, so they carry float rounding from the stored value.
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item_1.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpShouldUseOfferPrice;
          _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
          _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
          final int _tmpSelectedCustomisation;
          _tmpSelectedCustomisation = _cursor.getInt(_cursorIndexOfSelectedCustomisation);
          _item_1.setSelectedCustomisation(_tmpSelectedCustomisation);
          final int _tmpEnabledCustomisation;
          _tmpEnabledCustomisation = _cursor.getInt(_cursorIndexOfEnabledCustomisation);
          _item_1.setEnabledCustomisation(_tmpEnabledCustomisation);
          final int _tmpParentProductId;
          _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
          _item_1.setParentProductId(_tmpParentProductId);
          final int _tmpProductGroupId;
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
          _item_1.setProductGroupId(_tmpProductGroupId);
          final int _tmpCheckCount;
          _tmpCheckCount = _cursor.getInt(_cursorIndexOfCheckCount);
          _item_1.setCheckCount(_tmpCheckCount);
          final String _tmpVariantType;
          if (_cursor.isNull(_cursorIndexOfVariantType)) {
            _tmpVariantType = null;
          } else {
            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
          }
          _item_1.setVariantType(_tmpVariantType);
          final int _tmpProductSize;
          _tmpProductSize = _cursor.getInt(_cursorIndexOfProductSize);
          _item_1.setProductSize(_tmpProductSize);
          final boolean _tmpMoreItemEmptyView;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMoreItemEmptyView);
          _tmpMoreItemEmptyView = _tmp != 0;
          _item_1.setMoreItemEmptyView(_tmpMoreItemEmptyView);
          final boolean _tmpMoreItemViewClick;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMoreItemViewClick);
          _tmpMoreItemViewClick = _tmp_1 != 0;
          _item_1.setMoreItemViewClick(_tmpMoreItemViewClick);
          final boolean _tmpMoreItemView;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfMoreItemView);
          _tmpMoreItemView = _tmp_2 != 0;
          _item_1.setMoreItemView(_tmpMoreItemView);
          final int _tmpSelectionType;
          _tmpSelectionType = _cursor.getInt(_cursorIndexOfSelectionType);
          _item_1.setSelectionType(_tmpSelectionType);
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _item_1.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
          final int _tmpCustomisationId;
          _tmpCustomisationId = _cursor.getInt(_cursorIndexOfCustomisationId);
          _item_1.setCustomisationId(_tmpCustomisationId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item_1.setPrice(_tmpPrice);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item_1.setOfferPrice(_tmpOfferPrice);
          final String _tmpCustomisationImageUrl;
          if (_cursor.isNull(_cursorIndexOfCustomisationImageUrl)) {
            _tmpCustomisationImageUrl = null;
          } else {
            _tmpCustomisationImageUrl = _cursor.getString(_cursorIndexOfCustomisationImageUrl);
          }
          _item_1.setCustomisationImageUrl(_tmpCustomisationImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item_1.setSmallDescription(_tmpSmallDescription);
          final int _tmpVegCustomisation;
          _tmpVegCustomisation = _cursor.getInt(_cursorIndexOfVegCustomisation);
          _item_1.setVegCustomisation(_tmpVegCustomisation);
          final int _tmpDefaultCustomisation;
          _tmpDefaultCustomisation = _cursor.getInt(_cursorIndexOfDefaultCustomisation);
          _item_1.setDefaultCustomisation(_tmpDefaultCustomisation);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item_1.setSpiceLevel(_tmpSpiceLevel);
          final int _tmpBackCalculatedCustomisation;
          _tmpBackCalculatedCustomisation = _cursor.getInt(_cursorIndexOfBackCalculatedCustomisation);
          _item_1.setBackCalculatedCustomisation(_tmpBackCalculatedCustomisation);
          final Integer _tmpTaxCategory;
          // taxCategory stays null when the column is NULL rather than reading as 0. switchedOff
          // below follows the same rule.
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item_1.setTaxCategory(_tmpTaxCategory);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _item_1.setSequence(_tmpSequence);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
          final Integer _tmpSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
            _tmpSwitchedOff = null;
          } else {
            _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          }
          _item_1.setSwitchedOff(_tmpSwitchedOff);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. The only converter this class uses is the SimilarSetIdsTypeConverter it
   * creates itself in its field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful, so none of the list is kept.
   */
  @Override
  public void addCategoryCombo(final List<CategoryCombo> comboList) {
    // Fails at once if the caller is inside a coroutine-based transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds comboId to the first placeholder and quantity to the second. This is the reverse of most
   * other quantity updates here, and the order must match the placeholders in this statement's
   * SQL.
   */
  @Override
  public void addCategoryComboQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // endTransaction, in finally, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCategoryComboQuantity.acquire();
    _stmt.bindLong(1, comboId);
    _stmt.bindLong(2, quantity);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a comboId with no row changes nothing and reports
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddCategoryComboQuantity.release(_stmt);
    }
  }

  /**
   * Accepts a list of any CollectionCombo subtype. All rows go through the same CollectionCombo
   * adapter in one transaction.
   */
  @Override
  public void addCollectionCombos(final List<? extends CollectionCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of addCollectionCombos, using the same adapter, each call in its own
   * transaction.
   */
  @Override
  public void addComboDetails(final CollectionCombo combo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionCombo.insert(combo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds quantity first and comboId second. The order must match the placeholders in this
   * statement's SQL.
   */
  @Override
  public void addComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddComboProductQuantity.release(_stmt);
    }
  }

  /**
   * All set products in the list are written in one transaction, so a failure partway keeps none
   * of them.
   */
  @Override
  public void addComboSetProducts(final List<SetProduct> setProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetProduct.insert(setProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addComboSets(final List<CollectionComboSet> comboSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionComboSet.insert(comboSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds quantity, then comboId, and releases the shared statement in finally as the other
   * quantity updates do.
   */
  @Override
  public void addGridCardComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddGridCardComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddGridCardComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addGridCardCombos(final List<GridCardCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGridCardCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bind order as addComboProductQuantity: quantity, then comboId.
   */
  @Override
  public void addMamComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddMamComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddMamComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addMamCombos(final List<MakeAMealCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeAMealCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bind order as addComboProductQuantity: quantity, then comboId.
   */
  @Override
  public void addMustTryComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddMustTryComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddMustTryComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addMustTryCombos(final List<MustTryCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMustTryCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bind order as addComboProductQuantity: quantity, then comboId.
   */
  @Override
  public void addReorderComboProductQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddReorderComboProductQuantity.acquire();
    _stmt.bindLong(1, quantity);
    _stmt.bindLong(2, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddReorderComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addReorderCombos(final List<ReorderCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReorderCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like addCategoryComboQuantity, this binds comboId first and quantity second. The order must
   * match this statement's placeholders.
   */
  @Override
  public void addSearchComboQuantity(final int comboId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchComboQuantity.acquire();
    _stmt.bindLong(1, comboId);
    _stmt.bindLong(2, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSearchComboQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchCombos(final List<SearchCombo> comboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchCombo.insert(comboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the clear statement in its own transaction. deleteComboSetProducts uses this same shared
   * statement, so the two methods have the same effect.
   */
  @Override
  public void clearComboSetProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSetProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSetProducts.release(_stmt);
    }
  }

  /**
   * deleteComboSets uses this same shared statement, so the two methods have the same effect.
   */
  @Override
  public void clearComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSets.release(_stmt);
    }
  }

  @Override
  public void clearGridCardCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGridCardCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGridCardCombo.release(_stmt);
    }
  }

  @Override
  public void clearMamCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMamCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMamCombo.release(_stmt);
    }
  }

  @Override
  public void clearMustTryCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMustTryCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMustTryCombo.release(_stmt);
    }
  }

  @Override
  public void clearReorderCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReorderCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReorderCombo.release(_stmt);
    }
  }

  @Override
  public void clearSearchCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCombo.release(_stmt);
    }
  }

  /**
   * Acquires __preparedStmtOfClearComboSetProducts, so this behaves exactly as
   * clearComboSetProducts does.
   */
  @Override
  public void deleteComboSetProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSetProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSetProducts.release(_stmt);
    }
  }

  /**
   * Acquires __preparedStmtOfClearComboSets, so this behaves exactly as clearComboSets does.
   */
  @Override
  public void deleteComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSets.release(_stmt);
    }
  }

  /**
   * Runs the shared delete in its own transaction, so either all targeted rows go or none do.
   */
  @Override
  public void deleteCombos() {
    // This is a blocking call. It fails fast when made from inside a suspending transaction rather
    // than running outside it.
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here. It must be handed back even when the delete throws,
    // or later calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCombos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This runs after endTransaction in the finally block, so the statement is returned whether
      // the delete committed or threw.
      __preparedStmtOfDeleteCombos.release(_stmt);
    }
  }

  /**
   * Emits the enabled set products of one combo (enabledSetProduct = 1), each paired with its
   * customisations.
   */
  @Override
  public LiveData<List<ChosenSetProductCustomisationMapper>> getChosenSetProducts(
      final int parentComboId) {
    final String _sql = " SELECT * FROM combo_set_product WHERE enabledSetProduct = 1 AND parentComboId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentComboId);
    // The LiveData re-runs call() whenever either listed table changes, so a customisation edit
    // refreshes this result as well as a change to combo_set_product. The true flag makes each run
    // use a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation","combo_set_product"}, true, new Callable<List<ChosenSetProductCustomisationMapper>>() {
      @Override
      public List<ChosenSetProductCustomisationMapper> call() throws Exception {
        // Set products and their customisations are read in one transaction, so a write between
        // the two reads cannot mix old and new rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up once per run. A missing column throws here, before
            // any row is mapped.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfParentSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetName");
            final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
            final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
            final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
            // Each non-null productId gets an empty list here, so the fetch below can fill them
            // all in one batch rather than with one query per row. Rows that share a productId
            // share the same list instance.
            final LongSparseArray<ArrayList<SetProductCustomisation>> _collectionCustomisationList = new LongSparseArray<ArrayList<SetProductCustomisation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
                ArrayList<SetProductCustomisation> _tmpCustomisationListCollection = _collectionCustomisationList.get(_tmpKey);
                if (_tmpCustomisationListCollection == null) {
                  _tmpCustomisationListCollection = new ArrayList<SetProductCustomisation>();
                  _collectionCustomisationList.put(_tmpKey, _tmpCustomisationListCollection);
                }
              }
            }
            // The first pass left the cursor after the last row. Moving back to -1 lets the next
            // loop's moveToNext start at row 0 again; without this the result list would come back
            // empty.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place. It runs inside the same transaction as the
            // parent query, so both reads see the same table state.
            __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_collectionCustomisationList);
            // Capacity equals the row count. Each cursor row yields exactly one mapper, including
            // rows whose SetProduct is null.
            final List<ChosenSetProductCustomisationMapper> _result = new ArrayList<ChosenSetProductCustomisationMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetProduct _tmpChosenSetProduct;
              final int _tmpProductId;
              // A SetProduct is left null only when every column of the row is null. One non-null
              // column is enough to build it, and any numeric column that is null is then read by
              // getInt or getLong as 0.
              if (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfSetProductDbId) && _cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentSetName) && _cursor.isNull(_cursorIndexOfEnabledSetProduct) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfVegProduct) && _cursor.isNull(_cursorIndexOfCustomizableSetProduct) && _cursor.isNull(_cursorIndexOfDefaultSelected) && _cursor.isNull(_cursorIndexOfBackCaluclatedTax) && _cursor.isNull(_cursorIndexOfSpiceLevel) && _cursor.isNull(_cursorIndexOfProductImageUrl) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfPreparationTime) && _cursor.isNull(_cursorIndexOfSimilarSetIds) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsExpanded) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfVariationProduct)) {
                _tmpChosenSetProduct = null;
              } else {
                // If productId alone is null while other columns are not, it is read as 0 here.
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                _tmpChosenSetProduct = new SetProduct(_tmpProductId);
                final int _tmpSetProductDbId;
                _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
                _tmpChosenSetProduct.setSetProductDbId(_tmpSetProductDbId);
                final int _tmpParentSetId;
                _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
                _tmpChosenSetProduct.setParentSetId(_tmpParentSetId);
                final String _tmpParentSetName;
                if (_cursor.isNull(_cursorIndexOfParentSetName)) {
                  _tmpParentSetName = null;
                } else {
                  _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
                }
                _tmpChosenSetProduct.setParentSetName(_tmpParentSetName);
                final int _tmpEnabledSetProduct;
                _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
                _tmpChosenSetProduct.setEnabledSetProduct(_tmpEnabledSetProduct);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _tmpChosenSetProduct.setQuantity(_tmpQuantity);
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                  _tmpProductName = null;
                } else {
                  _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                }
                _tmpChosenSetProduct.setProductName(_tmpProductName);
                final int _tmpVegProduct;
                _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                _tmpChosenSetProduct.setVegProduct(_tmpVegProduct);
                final int _tmpCustomizableSetProduct;
                _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
                _tmpChosenSetProduct.setCustomizableSetProduct(_tmpCustomizableSetProduct);
                final int _tmpDefaultSelected;
                _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
                _tmpChosenSetProduct.setDefaultSelected(_tmpDefaultSelected);
                final int _tmpBackCaluclatedTax;
                _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
                _tmpChosenSetProduct.setBackCaluclatedTax(_tmpBackCaluclatedTax);
                final int _tmpSpiceLevel;
                _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                _tmpChosenSetProduct.setSpiceLevel(_tmpSpiceLevel);
                final String _tmpProductImageUrl;
                if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                  _tmpProductImageUrl = null;
                } else {
                  _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                }
                _tmpChosenSetProduct.setProductImageUrl(_tmpProductImageUrl);
                final String _tmpSmallDescription;
                if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                  _tmpSmallDescription = null;
                } else {
                  _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                }
                _tmpChosenSetProduct.setSmallDescription(_tmpSmallDescription);
                final int _tmpFeaturedProduct;
                _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                _tmpChosenSetProduct.setFeaturedProduct(_tmpFeaturedProduct);
                final long _tmpPreparationTime;
                // preparationTime is read as a long, unlike the int columns around it.
                _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                _tmpChosenSetProduct.setPreparationTime(_tmpPreparationTime);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
                }
                // The raw column text, possibly null, goes to the converter, which turns it into
                // the similar-set id list.
                _tmpChosenSetProduct.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
                final int _tmpParentComboId;
                _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
                _tmpChosenSetProduct.setParentComboId(_tmpParentComboId);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _tmpChosenSetProduct.setSequence(_tmpSequence);
                final boolean _tmpIsExpanded;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                // The flag is stored as an integer and any non-zero value reads as true: 2 gives
                // true and 0 gives false.
                _tmpIsExpanded = _tmp_1 != 0;
                _tmpChosenSetProduct.setExpanded(_tmpIsExpanded);
                final boolean _tmpIsChecked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpIsChecked = _tmp_2 != 0;
                _tmpChosenSetProduct.setChecked(_tmpIsChecked);
                final String _tmpSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpSwitchOffMsg = null;
                } else {
                  _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpChosenSetProduct.setSwitchOffMsg(_tmpSwitchOffMsg);
                // In this table switchedOff is a nullable Integer, so a null column stays null
                // instead of becoming 0. The combo_set column of the same name is a plain int.
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpSwitchedOff = null;
                } else {
                  _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpChosenSetProduct.setSwitchedOff(_tmpSwitchedOff);
                final int _tmpVariationProduct;
                _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
                _tmpChosenSetProduct.setVariationProduct(_tmpVariationProduct);
              }
              ArrayList<SetProductCustomisation> _tmpCustomisationListCollection_1 = null;
              // Rows with a null productId were skipped when the map was built, so there is
              // nothing to look up for them.
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
                _tmpCustomisationListCollection_1 = _collectionCustomisationList.get(_tmpKey_1);
              }
              // The mapper never gets a null list. A row with no key, or with no matching
              // customisations, gets a fresh empty list.
              if (_tmpCustomisationListCollection_1 == null) {
                _tmpCustomisationListCollection_1 = new ArrayList<SetProductCustomisation>();
              }
              final ChosenSetProductCustomisationMapper _item = new ChosenSetProductCustomisationMapper();
              _item.setChosenSetProduct(_tmpChosenSetProduct);
              _item.setCustomisationList(_tmpCustomisationListCollection_1);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. An exception before this point
            // makes endTransaction roll back, which leaves the tables as they were because only
            // reads were made.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is reused every time call() re-runs, so it cannot be released after a
      // single query. It is returned only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking lookup by setId. It returns null when no combo_set row matches, and if several rows
   * match, only the first is mapped.
   */
  @Override
  public CollectionComboSet getCollectionComboSet(final int setId) {
    final String _sql = "SELECT * FROM combo_set WHERE setId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
        final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
        final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
        final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
        final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
        final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
        final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIconUrl");
        final int _cursorIndexOfInActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveIconUrl");
        final CollectionComboSet _result;
        // moveToFirst returns false on an empty result, and that is what leads to the null return
        // below.
        if(_cursor.moveToFirst()) {
          _result = new CollectionComboSet();
          final int _tmpSetDbId;
          _tmpSetDbId = _cursor.getInt(_cursorIndexOfSetDbId);
          _result.setSetDbId(_tmpSetDbId);
          final int _tmpParentComboId;
          _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
          _result.setParentComboId(_tmpParentComboId);
          final int _tmpSelectionCount;
          _tmpSelectionCount = _cursor.getInt(_cursorIndexOfSelectionCount);
          _result.setSelectionCount(_tmpSelectionCount);
          final int _tmpCombinedMaxSelection;
          _tmpCombinedMaxSelection = _cursor.getInt(_cursorIndexOfCombinedMaxSelection);
          _result.setCombinedMaxSelection(_tmpCombinedMaxSelection);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSimilarSets)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
          }
          // The similarSets text, possibly null, is turned into a list by the combo set converter.
          _result.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
          final int _tmpSetId;
          _tmpSetId = _cursor.getInt(_cursorIndexOfSetId);
          _result.setSetId(_tmpSetId);
          final float _tmpPrice;
          // price is the only floating-point column and is read as a float.
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final int _tmpMaxSelection;
          _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
          _result.setMaxSelection(_tmpMaxSelection);
          final int _tmpBackCalulatedTax;
          _tmpBackCalulatedTax = _cursor.getInt(_cursorIndexOfBackCalulatedTax);
          _result.setBackCalulatedTax(_tmpBackCalulatedTax);
          final int _tmpTaxCategory;
          _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          _result.setTaxCategory(_tmpTaxCategory);
          final String _tmpSetImageUrl;
          if (_cursor.isNull(_cursorIndexOfSetImageUrl)) {
            _tmpSetImageUrl = null;
          } else {
            _tmpSetImageUrl = _cursor.getString(_cursorIndexOfSetImageUrl);
          }
          _result.setSetImageUrl(_tmpSetImageUrl);
          final String _tmpSetProductDescription;
          if (_cursor.isNull(_cursorIndexOfSetProductDescription)) {
            _tmpSetProductDescription = null;
          } else {
            _tmpSetProductDescription = _cursor.getString(_cursorIndexOfSetProductDescription);
          }
          _result.setSetProductDescription(_tmpSetProductDescription);
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          _result.setIconUrl(_tmpIconUrl);
          final String _tmpSetTitle;
          if (_cursor.isNull(_cursorIndexOfSetTitle)) {
            _tmpSetTitle = null;
          } else {
            _tmpSetTitle = _cursor.getString(_cursorIndexOfSetTitle);
          }
          _result.setSetTitle(_tmpSetTitle);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfBrandList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfBrandList);
          }
          // brandList is stored as text and becomes a list through the tags converter.
          _result.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_1));
          // savingsAmount is a nullable Integer, so a null column stays null rather than becoming
          // 0.
          final Integer _tmpSavingsAmount;
          if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
            _tmpSavingsAmount = null;
          } else {
            _tmpSavingsAmount = _cursor.getInt(_cursorIndexOfSavingsAmount);
          }
          _result.setSavingsAmount(_tmpSavingsAmount);
          // Here switchedOff is a plain int, so a null column reads as 0.
          final int _tmpSwitchedOff;
          _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          _result.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _result.setSwitchOffMsg(_tmpSwitchOffMsg);
          final String _tmpActiveIconUrl;
          if (_cursor.isNull(_cursorIndexOfActiveIconUrl)) {
            _tmpActiveIconUrl = null;
          } else {
            _tmpActiveIconUrl = _cursor.getString(_cursorIndexOfActiveIconUrl);
          }
          _result.setActiveIconUrl(_tmpActiveIconUrl);
          final String _tmpInActiveIconUrl;
          if (_cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
            _tmpInActiveIconUrl = null;
          } else {
            _tmpInActiveIconUrl = _cursor.getString(_cursorIndexOfInActiveIconUrl);
          }
          _result.setInActiveIconUrl(_tmpInActiveIconUrl);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This is a one-shot query, so the statement goes back as soon as the cursor is closed.
        // The LiveData queries keep theirs until finalize.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every set under one combo, each with its set products. It re-runs when combo_set or
   * combo_set_product changes.
   */
  @Override
  public LiveData<List<CollectionComboSetMapper>> getCombinedComboSets(final long parentComboId) {
    final String _sql = "SELECT * FROM combo_set WHERE parentComboId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parentComboId is bound as a long here, while getChosenSetProducts takes an int for its
    // column of the same name.
    _statement.bindLong(_argIndex, parentComboId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product","combo_set"}, true, new Callable<List<CollectionComboSetMapper>>() {
      @Override
      public List<CollectionComboSetMapper> call() throws Exception {
        // Parent sets and their set products are read under one transaction so both reads see the
        // same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
            final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
            final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
            final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
            final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
            final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
            final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIconUrl");
            final int _cursorIndexOfInActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveIconUrl");
            // Keyed by setId, not setDbId: set products are grouped under each set row's setId.
            // Rows with equal setId share one list.
            final LongSparseArray<ArrayList<SetProduct>> _collectionSetProducts = new LongSparseArray<ArrayList<SetProduct>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfSetId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfSetId);
                ArrayList<SetProduct> _tmpSetProductsCollection = _collectionSetProducts.get(_tmpKey);
                if (_tmpSetProductsCollection == null) {
                  _tmpSetProductsCollection = new ArrayList<SetProduct>();
                  _collectionSetProducts.put(_tmpKey, _tmpSetProductsCollection);
                }
              }
            }
            // Rewinds past the key-collecting pass so the mapping loop below starts at the first
            // row again.
            _cursor.moveToPosition(-1);
            // Fills each set's product list in place, inside the same transaction as the combo_set
            // query.
            __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_collectionSetProducts);
            final List<CollectionComboSetMapper> _result = new ArrayList<CollectionComboSetMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CollectionComboSet _tmpCollectionComboSet;
              // A set is left null only when every combo_set column of the row is null. Otherwise
              // the null numeric columns read as 0.
              if (_cursor.isNull(_cursorIndexOfSetDbId) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSelectionCount) && _cursor.isNull(_cursorIndexOfCombinedMaxSelection) && _cursor.isNull(_cursorIndexOfSimilarSets) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfBackCalulatedTax) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfSetImageUrl) && _cursor.isNull(_cursorIndexOfSetProductDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSetTitle) && _cursor.isNull(_cursorIndexOfBrandList) && _cursor.isNull(_cursorIndexOfSavingsAmount) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfActiveIconUrl) && _cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
                _tmpCollectionComboSet = null;
              } else {
                _tmpCollectionComboSet = new CollectionComboSet();
                final int _tmpSetDbId;
                _tmpSetDbId = _cursor.getInt(_cursorIndexOfSetDbId);
                _tmpCollectionComboSet.setSetDbId(_tmpSetDbId);
                final int _tmpParentComboId;
                _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
                _tmpCollectionComboSet.setParentComboId(_tmpParentComboId);
                final int _tmpSelectionCount;
                _tmpSelectionCount = _cursor.getInt(_cursorIndexOfSelectionCount);
                _tmpCollectionComboSet.setSelectionCount(_tmpSelectionCount);
                final int _tmpCombinedMaxSelection;
                _tmpCombinedMaxSelection = _cursor.getInt(_cursorIndexOfCombinedMaxSelection);
                _tmpCollectionComboSet.setCombinedMaxSelection(_tmpCombinedMaxSelection);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSimilarSets)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
                }
                _tmpCollectionComboSet.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
                final int _tmpSetId;
                _tmpSetId = _cursor.getInt(_cursorIndexOfSetId);
                _tmpCollectionComboSet.setSetId(_tmpSetId);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                _tmpCollectionComboSet.setPrice(_tmpPrice);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpCollectionComboSet.setName(_tmpName);
                final int _tmpMaxSelection;
                _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
                _tmpCollectionComboSet.setMaxSelection(_tmpMaxSelection);
                final int _tmpBackCalulatedTax;
                _tmpBackCalulatedTax = _cursor.getInt(_cursorIndexOfBackCalulatedTax);
                _tmpCollectionComboSet.setBackCalulatedTax(_tmpBackCalulatedTax);
                final int _tmpTaxCategory;
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                _tmpCollectionComboSet.setTaxCategory(_tmpTaxCategory);
                final String _tmpSetImageUrl;
                if (_cursor.isNull(_cursorIndexOfSetImageUrl)) {
                  _tmpSetImageUrl = null;
                } else {
                  _tmpSetImageUrl = _cursor.getString(_cursorIndexOfSetImageUrl);
                }
                _tmpCollectionComboSet.setSetImageUrl(_tmpSetImageUrl);
                final String _tmpSetProductDescription;
                if (_cursor.isNull(_cursorIndexOfSetProductDescription)) {
                  _tmpSetProductDescription = null;
                } else {
                  _tmpSetProductDescription = _cursor.getString(_cursorIndexOfSetProductDescription);
                }
                _tmpCollectionComboSet.setSetProductDescription(_tmpSetProductDescription);
                final String _tmpIconUrl;
                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                  _tmpIconUrl = null;
                } else {
                  _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }
                _tmpCollectionComboSet.setIconUrl(_tmpIconUrl);
                final String _tmpSetTitle;
                if (_cursor.isNull(_cursorIndexOfSetTitle)) {
                  _tmpSetTitle = null;
                } else {
                  _tmpSetTitle = _cursor.getString(_cursorIndexOfSetTitle);
                }
                _tmpCollectionComboSet.setSetTitle(_tmpSetTitle);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBrandList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfBrandList);
                }
                _tmpCollectionComboSet.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_1));
                final Integer _tmpSavingsAmount;
                if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
                  _tmpSavingsAmount = null;
                } else {
                  _tmpSavingsAmount = _cursor.getInt(_cursorIndexOfSavingsAmount);
                }
                _tmpCollectionComboSet.setSavingsAmount(_tmpSavingsAmount);
                final int _tmpSwitchedOff;
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                _tmpCollectionComboSet.setSwitchedOff(_tmpSwitchedOff);
                final String _tmpSwitchOffMsg;
                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                  _tmpSwitchOffMsg = null;
                } else {
                  _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                }
                _tmpCollectionComboSet.setSwitchOffMsg(_tmpSwitchOffMsg);
                final String _tmpActiveIconUrl;
                if (_cursor.isNull(_cursorIndexOfActiveIconUrl)) {
                  _tmpActiveIconUrl = null;
                } else {
                  _tmpActiveIconUrl = _cursor.getString(_cursorIndexOfActiveIconUrl);
                }
                _tmpCollectionComboSet.setActiveIconUrl(_tmpActiveIconUrl);
                final String _tmpInActiveIconUrl;
                if (_cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
                  _tmpInActiveIconUrl = null;
                } else {
                  _tmpInActiveIconUrl = _cursor.getString(_cursorIndexOfInActiveIconUrl);
                }
                _tmpCollectionComboSet.setInActiveIconUrl(_tmpInActiveIconUrl);
              }
              ArrayList<SetProduct> _tmpSetProductsCollection_1 = null;
              // A row with a null setId had no key added above, so it is not looked up.
              if (!_cursor.isNull(_cursorIndexOfSetId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetId);
                _tmpSetProductsCollection_1 = _collectionSetProducts.get(_tmpKey_1);
              }
              // Sets with a null setId or no matching products get an empty list, never null.
              if (_tmpSetProductsCollection_1 == null) {
                _tmpSetProductsCollection_1 = new ArrayList<SetProduct>();
              }
              final CollectionComboSetMapper _item = new CollectionComboSetMapper();
              _item.setCollectionComboSet(_tmpCollectionComboSet);
              _item.setSetProducts(_tmpSetProductsCollection_1);
              _result.add(_item);
            }
            // Marked successful only after all rows are mapped. An earlier exception makes
            // endTransaction roll back, with no effect on the tables because only reads were made.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement must outlive each re-run of call(), so it is released only when this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the combo matching both brandId and comboId, or null when no row matches. The query
   * runs on the calling thread and blocks until the row is mapped.
   */
  @Override
  public CollectionCombo getComboProduct(final int comboId, final int brandId) {
    final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in the order they appear in the SQL. Index 1 takes brandId
    // and index 2 takes comboId, even though the method lists comboId first. Reordering the WHERE
    // clause without swapping these bindings would look up the combo with the two ids exchanged.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    // This check runs before beginTransaction. If the assertion throws, no transaction has been
    // opened and nothing needs ending.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful only after the whole row has
    // been mapped. If a getter or converter throws, the outer finally still ends the transaction,
    // but without that mark.
    __db.beginTransaction();
    try {
      // false means the cursor is used as returned rather than copied. null passes no cancellation
      // signal, so the query cannot be cancelled from here.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are resolved by name once, before any row is read. Because the query is
        // SELECT *, these names must stay in step with the combo table's column names. Columns are
        // then read by position, not by name.
        final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSubCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
        final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCombo");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        // The column is named isReorder while the setter is setReorder. The string here must match
        // the table column, not the property name.
        final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final int _cursorIndexOfMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        // This stays null when the query matches no row, so callers must handle a null combo.
        final CollectionCombo _result;
        // Only the first row is mapped. If more than one row shares this brandId and comboId, the
        // others are ignored, and which one comes first is not fixed by the query.
        if(_cursor.moveToFirst()) {
          final ComboDetails _comboDetails;
          // ComboDetails is left null only when all four of its columns are NULL. If even one
          // holds a value, for example only facts, a ComboDetails is still built. Its other fields
          // are then set to null, or to whatever the converters return for a null input.
          if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
            _comboDetails = null;
          } else {
            _comboDetails = new ComboDetails();
            final String _tmpBigDescription;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmpBigDescription = null;
            } else {
              _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _comboDetails.setBigDescription(_tmpBigDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritional);
            }
            // The converter receives null whenever the column is NULL, so its handling of null
            // decides what the nutritional list becomes.
            _comboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            // As with the nutritional column, a NULL ingredientsList reaches the converter as
            // null.
            _comboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            final String _tmpFacts;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmpFacts = null;
            } else {
              _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
            }
            _comboDetails.setFacts(_tmpFacts);
          }
          // Primitive columns are copied without NULL checks. String and boxed columns keep NULL
          // as null through the isNull checks that follow.
          _result = new CollectionCombo();
          _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _result.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
          final String _tmpParentCollectionName;
          if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
            _tmpParentCollectionName = null;
          } else {
            _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
          }
          _result.setParentCollectionName(_tmpParentCollectionName);
          _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _result.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
          _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          // Prices are read as float, so a stored REAL such as 199.99 comes back as the nearest
          // float, 199.99000549.... Rating below is read with getDouble and keeps double
          // precision.
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _result.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmpDisplayRating;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmpDisplayRating = null;
          } else {
            _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _result.setDisplayRating(_tmpDisplayRating);
          final String _tmpBrandRectLogo;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmpBrandRectLogo = null;
          } else {
            _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _result.setBrandRectLogo(_tmpBrandRectLogo);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _result.setBrandName(_tmpBrandName);
          final String _tmpBrandLogo;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmpBrandLogo = null;
          } else {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _result.setBrandLogo(_tmpBrandLogo);
          final String _tmpProdAddSource;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmpProdAddSource = null;
          } else {
            _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _result.setProdAddSource(_tmpProdAddSource);
          _result.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmpSource);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
          // Any non-zero value counts as true, so a stored 1 or 5 both read as true. This column
          // has no NULL check, unlike isCrossListed.
          _tmpIsReorder = _tmp_2 != 0;
          _result.setReorder(_tmpIsReorder);
          final boolean _tmpMiam;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
          _tmpMiam = _tmp_3 != 0;
          _result.setMiam(_tmpMiam);
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _result.setCurrencySymbol(_tmpCurrencySymbol);
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
          _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          _result.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
          // The rating is read as double, while the prices above are read as float. countOfRating
          // is read as long, so counts above the int range are kept.
          _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
          _result.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
          // Boxed types keep a NULL column as null. The primitive reads above (getInt, getFloat,
          // getLong) are done without any NULL check.
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _result.setCountOfGoodRating(_tmpCountOfGoodRating);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          final String _tmpComboName;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmpComboName = null;
          } else {
            _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
          }
          _result.setComboName(_tmpComboName);
          final String _tmpComboImageUrl;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmpComboImageUrl = null;
          } else {
            _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _result.setComboImageUrl(_tmpComboImageUrl);
          final String _tmpBrandLogoImageUrl;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmpBrandLogoImageUrl = null;
          } else {
            _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _result.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _result.setSmallDescription(_tmpSmallDescription);
          _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          // A NULL tag column is passed to its converter as null, and the converter decides what
          // the tag list becomes.
          _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
          }
          // The promo tags follow the same rule: NULL reaches the converter as null.
          _result.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
          _result.setServes(_cursor.getInt(_cursorIndexOfServes));
          _result.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            // The tax category is boxed, so a NULL column stays null instead of being read through
            // getInt.
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _result.setTaxCategory(_tmpTaxCategory);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _result.setSwitchOffMsg(_tmpSwitchOffMsg);
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          final String _tmpSwitchOffReason;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmpSwitchOffReason = null;
          } else {
            _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _result.setSwitchOffReason(_tmpSwitchOffReason);
          _result.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
          final Boolean _tmpIsCrossListed;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          // This is a three-state read. A NULL column stays null instead of becoming false, 0
          // gives false, and any other value gives true, so a stored 2 reads as true.
          _tmpIsCrossListed = _tmp_6 == null ? null : _tmp_6 != 0;
          _result.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _result.setCategoryId(_tmpCategoryId);
          final boolean _tmpPromotionView;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
          _tmpPromotionView = _tmp_7 != 0;
          _result.setPromotionView(_tmpPromotionView);
          // The details built before the combo are attached last. A null here means all four
          // detail columns were NULL.
          _result.setComboDetails(_comboDetails);
        } else {
          _result = null;
        }
        // This is reached after mapping finishes, including the no-row case, so an empty result
        // still ends the transaction as successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed on every path, including an exception during mapping. This happens
        // before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs whether the body returned or threw, so the transaction opened above is always
      // ended. It is only committed as successful when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * This runs the same query as getComboProduct but returns it as LiveData that recomputes when
   * the combo table changes. itemId is the combo id. Nothing is queried during this call itself;
   * the work happens in call().
   */
  @Override
  public LiveData<CollectionCombo> getComboDetails(final int brandId, final int itemId) {
    final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // This uses the same binding order as getComboProduct. Index 1 is the brand, and index 2 is
    // itemId, which fills the comboId placeholder.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    // The LiveData recomputes through call() whenever the combo table is invalidated, and true
    // asks for that computation to run inside a transaction. Only "combo" is observed, so writes
    // to other tables never refresh this result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo"}, true, new Callable<CollectionCombo>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CollectionCombo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
            final int _cursorIndexOfParentSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSubCollectionId");
            final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCombo");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
            final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            final CollectionCombo _result;
            if(_cursor.moveToFirst()) {
              final ComboDetails _comboDetails;
              if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
                _comboDetails = null;
              } else {
                _comboDetails = new ComboDetails();
                final String _tmpBigDescription;
                if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                  _tmpBigDescription = null;
                } else {
                  _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                }
                _comboDetails.setBigDescription(_tmpBigDescription);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNutritional)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNutritional);
                }
                _comboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                }
                _comboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                final String _tmpFacts;
                if (_cursor.isNull(_cursorIndexOfFacts)) {
                  _tmpFacts = null;
                } else {
                  _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                }
                _comboDetails.setFacts(_tmpFacts);
              }
              _result = new CollectionCombo();
              _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
              _result.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
              final String _tmpParentCollectionName;
              if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
                _tmpParentCollectionName = null;
              } else {
                _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
              }
              _result.setParentCollectionName(_tmpParentCollectionName);
              _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
              _result.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
              _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
              _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
              _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
              final String _tmpDisplayBoughtCount;
              if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                _tmpDisplayBoughtCount = null;
              } else {
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              }
              _result.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                _tmpDisplayRating = null;
              } else {
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              }
              _result.setDisplayRating(_tmpDisplayRating);
              final String _tmpBrandRectLogo;
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _result.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _result.setBrandName(_tmpBrandName);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _result.setBrandLogo(_tmpBrandLogo);
              final String _tmpProdAddSource;
              if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                _tmpProdAddSource = null;
              } else {
                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
              }
              _result.setProdAddSource(_tmpProdAddSource);
              _result.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _result.setSource(_tmpSource);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _result.setReorder(_tmpIsReorder);
              final boolean _tmpMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
              _tmpMiam = _tmp_3 != 0;
              _result.setMiam(_tmpMiam);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _result.setCurrencySymbol(_tmpCurrencySymbol);
              _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
              _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
              _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
              _result.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
              _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
              _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
              _result.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
              _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
              _result.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _result.setCountOfGoodRating(_tmpCountOfGoodRating);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              final String _tmpComboName;
              if (_cursor.isNull(_cursorIndexOfComboName)) {
                _tmpComboName = null;
              } else {
                _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              }
              _result.setComboName(_tmpComboName);
              final String _tmpComboImageUrl;
              if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                _tmpComboImageUrl = null;
              } else {
                _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              }
              _result.setComboImageUrl(_tmpComboImageUrl);
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _result.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _result.setSmallDescription(_tmpSmallDescription);
              _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _result.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
              _result.setServes(_cursor.getInt(_cursorIndexOfServes));
              _result.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _result.setTaxCategory(_tmpTaxCategory);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _result.setSwitchOffMsg(_tmpSwitchOffMsg);
              _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              final String _tmpSwitchOffReason;
              if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                _tmpSwitchOffReason = null;
              } else {
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              }
              _result.setSwitchOffReason(_tmpSwitchOffReason);
              _result.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
              final Boolean _tmpIsCrossListed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              // This is the same three-state read as in getComboProduct: NULL stays null, 0 is
              // false, and any other value is true.
              _tmpIsCrossListed = _tmp_6 == null ? null : _tmp_6 != 0;
              _result.setCrossListed(_tmpIsCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _result.setCategoryId(_tmpCategoryId);
              final boolean _tmpPromotionView;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_7 != 0;
              _result.setPromotionView(_tmpPromotionView);
              _result.setComboDetails(_comboDetails);
            } else {
              _result = null;
            }
            // This is reached for both the found and the not-found case, so a missing combo yields
            // a null value in the LiveData rather than an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement keeps its two bindings for the next
            // recomputation.
            _cursor.close();
          }
        } finally {
          // The transaction begun in call() is ended here on every path, so a failed recomputation
          // does not leave the database inside a transaction.
          __db.endTransaction();
        }
      }
    });
  }

    // Returns every combo row matching both ids, read synchronously on the calling thread inside
    // one transaction.
    @Override
    public List<CollectionCombo> getComboProducts(final int comboId, final int brandId) {
        final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The SQL filters on brandId first, so the second method parameter is bound to placeholder
        // 1 and the first to placeholder 2. If the WHERE clause is reordered without swapping
        // these binds, brandId will be matched against comboId. For getComboProducts(7, 3) the
        // query runs with brandId = 3 and comboId = 7.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, brandId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, comboId);
        // Room throws IllegalStateException here if this blocking call is made while the thread is
        // inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The read runs inside a transaction so that every row comes from one consistent state of
        // the table, even if the cursor has to refill its window partway through a large result.
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Every column index is looked up once, before the loop. getColumnIndexOrThrow
                // throws IllegalArgumentException if the combo table lacks any of these columns,
                // so dropping or renaming one fails this query before any row is read.
                final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
                final int _cursorIndexOfParentSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSubCollectionId");
                final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
                final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
                final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCombo");
                final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
                final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
                final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
                final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
                final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
                final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
                final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
                final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
                final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
                final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
                final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
                final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
                final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
                final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
                final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
                final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
                final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
                final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
                final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
                final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
                final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
                final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
                final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
                final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
                final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
                final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
                final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
                final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
                final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
                final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
                final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
                final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
                final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
                final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
                final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
                final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
                final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
                final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
                final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
                final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
                final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
                final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
                final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
                // The list is sized to the row count. When no row matches, the result is an empty
                // list, never null.
                final List<CollectionCombo> _result = new ArrayList<CollectionCombo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ComboDetails _tmpComboDetails;
                    // A ComboDetails object exists only when at least one of bigDescription,
                    // nutritional, ingredientsList or facts is non-NULL. A row with all four NULL
                    // gets a null ComboDetails rather than an empty one, so callers must
                    // null-check it.
                    if (!(_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                        _tmpComboDetails = new ComboDetails();
                        final String _tmpBigDescription;
                        if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                            _tmpBigDescription = null;
                        } else {
                            _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                        }
                        _tmpComboDetails.setBigDescription(_tmpBigDescription);
                        final String _tmpNutritionalJson;
                        if (_cursor.isNull(_cursorIndexOfNutritional)) {
                            _tmpNutritionalJson = null;
                        } else {
                            _tmpNutritionalJson = _cursor.getString(_cursorIndexOfNutritional);
                        }
                        // The converter receives null when the column is NULL; the converter
                        // decides what a null becomes.
                        _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmpNutritionalJson));
                        final String _tmpIngredientsListJson;
                        if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                            _tmpIngredientsListJson = null;
                        } else {
                            _tmpIngredientsListJson = _cursor.getString(_cursorIndexOfIngredientsList);
                        }
                        _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmpIngredientsListJson));
                        final String _tmpFacts;
                        if (_cursor.isNull(_cursorIndexOfFacts)) {
                            _tmpFacts = null;
                        } else {
                            _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                        }
                        _tmpComboDetails.setFacts(_tmpFacts);
                    } else {
                        _tmpComboDetails = null;
                    }
                    final CollectionCombo _item;
                    _item = new CollectionCombo();
                    // Primitive columns are read without a NULL check, so a NULL stored in any of
                    // them arrives as 0 instead of failing. Only columns with an isNull check keep
                    // null distinct from 0.
                    _item.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
                    _item.setParentSubCollectionId(_cursor.getInt(_cursorIndexOfParentSubCollectionId));
                    final String _tmpParentCollectionName;
                    if (_cursor.isNull(_cursorIndexOfParentCollectionName)) {
                        _tmpParentCollectionName = null;
                    } else {
                        _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
                    }
                    _item.setParentCollectionName(_tmpParentCollectionName);
                    _item.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                    _item.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
                    _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
                    _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                    // Prices are narrowed to float. For example, a stored price of 16777217 reads
                    // back as 16777216.0.
                    _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
                    _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
                    _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
                    _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
                    final String _tmpDisplayBoughtCount;
                    if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                        _tmpDisplayBoughtCount = null;
                    } else {
                        _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
                    }
                    _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
                    final String _tmpDisplayRating;
                    if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                        _tmpDisplayRating = null;
                    } else {
                        _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
                    }
                    _item.setDisplayRating(_tmpDisplayRating);
                    final String _tmpBrandRectLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                        _tmpBrandRectLogo = null;
                    } else {
                        _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
                    }
                    _item.setBrandRectLogo(_tmpBrandRectLogo);
                    final String _tmpBrandName;
                    if (_cursor.isNull(_cursorIndexOfBrandName)) {
                        _tmpBrandName = null;
                    } else {
                        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                    }
                    _item.setBrandName(_tmpBrandName);
                    final String _tmpBrandLogo;
                    if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                        _tmpBrandLogo = null;
                    } else {
                        _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                    }
                    _item.setBrandLogo(_tmpBrandLogo);
                    final String _tmpProdAddSource;
                    if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                        _tmpProdAddSource = null;
                    } else {
                        _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
                    }
                    _item.setProdAddSource(_tmpProdAddSource);
                    _item.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
                    final String _tmpSource;
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _item.setSource(_tmpSource);
                    // Booleans are stored as integers. Any non-zero value reads as true, not only
                    // 1, and a NULL reads as 0 and therefore false.
                    final boolean _tmpIsReorder;
                    final int _tmpIsReorderInt;
                    _tmpIsReorderInt = _cursor.getInt(_cursorIndexOfIsReorder);
                    _tmpIsReorder = _tmpIsReorderInt != 0;
                    _item.setReorder(_tmpIsReorder);
                    final boolean _tmpIsMiam;
                    final int _tmpIsMiamInt;
                    _tmpIsMiamInt = _cursor.getInt(_cursorIndexOfIsMiam);
                    _tmpIsMiam = _tmpIsMiamInt != 0;
                    _item.setMiam(_tmpIsMiam);
                    final String _tmpCurrencySymbol;
                    if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                        _tmpCurrencySymbol = null;
                    } else {
                        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                    }
                    _item.setCurrencySymbol(_tmpCurrencySymbol);
                    _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                    _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
                    _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
                    _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
                    _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                    _item.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
                    _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
                    _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
                    _item.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
                    // rating is read as a double and countOfRating as a long, unlike the float
                    // prices and int counts around them.
                    _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
                    _item.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
                    // countOfGoodRating keeps NULL as null, while countOfRating above reads NULL
                    // as 0. Only this count can tell a missing value apart from zero.
                    final Long _tmpCountOfGoodRating;
                    if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                        _tmpCountOfGoodRating = null;
                    } else {
                        _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
                    }
                    _item.setCountOfGoodRating(_tmpCountOfGoodRating);
                    // sequence, taxCategory and categoryId are nullable here, so a NULL keeps its
                    // null instead of becoming 0.
                    final Integer _tmpSequence;
                    if (_cursor.isNull(_cursorIndexOfSequence)) {
                        _tmpSequence = null;
                    } else {
                        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    }
                    _item.setSequence(_tmpSequence);
                    final String _tmpComboName;
                    if (_cursor.isNull(_cursorIndexOfComboName)) {
                        _tmpComboName = null;
                    } else {
                        _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
                    }
                    _item.setComboName(_tmpComboName);
                    final String _tmpComboImageUrl;
                    if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                        _tmpComboImageUrl = null;
                    } else {
                        _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
                    }
                    _item.setComboImageUrl(_tmpComboImageUrl);
                    final String _tmpBrandLogoImageUrl;
                    if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                        _tmpBrandLogoImageUrl = null;
                    } else {
                        _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
                    }
                    _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
                    final String _tmpSmallDescription;
                    if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                        _tmpSmallDescription = null;
                    } else {
                        _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                    }
                    _item.setSmallDescription(_tmpSmallDescription);
                    _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
                    final String _tmpFeatureTagsJson;
                    if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                        _tmpFeatureTagsJson = null;
                    } else {
                        _tmpFeatureTagsJson = _cursor.getString(_cursorIndexOfFeatureTags);
                    }
                    // As with the detail columns, the converter is handed null for a NULL column
                    // and decides the resulting list.
                    _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTagsJson));
                    final String _tmpPromoTagsJson;
                    if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                        _tmpPromoTagsJson = null;
                    } else {
                        _tmpPromoTagsJson = _cursor.getString(_cursorIndexOfPromoTags);
                    }
                    _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTagsJson));
                    _item.setServes(_cursor.getInt(_cursorIndexOfServes));
                    _item.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
                    final Integer _tmpTaxCategory;
                    if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                        _tmpTaxCategory = null;
                    } else {
                        _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                    }
                    _item.setTaxCategory(_tmpTaxCategory);
                    final String _tmpSwitchOffMsg;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                        _tmpSwitchOffMsg = null;
                    } else {
                        _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                    }
                    _item.setSwitchOffMsg(_tmpSwitchOffMsg);
                    _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
                    final String _tmpSwitchOffReason;
                    if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                        _tmpSwitchOffReason = null;
                    } else {
                        _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                    }
                    _item.setSwitchOffReason(_tmpSwitchOffReason);
                    _item.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
                    final Boolean _tmpIsCrossListed;
                    final Integer _tmpIsCrossListedInt;
                    // isCrossListed has three states: NULL stays null, 0 becomes false and any
                    // other integer becomes true. Both null checks are needed so that a missing
                    // value is not read as false.
                    if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                        _tmpIsCrossListedInt = null;
                    } else {
                        _tmpIsCrossListedInt = _cursor.getInt(_cursorIndexOfIsCrossListed);
                    }
                    if (_tmpIsCrossListedInt == null) {
                        _tmpIsCrossListed = null;
                    } else {
                        _tmpIsCrossListed = _tmpIsCrossListedInt != 0;
                    }
                    _item.setCrossListed(_tmpIsCrossListed);
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                    }
                    _item.setCategoryId(_tmpCategoryId);
                    final boolean _tmpIsPromotionView;
                    final int _tmpPromotionViewInt;
                    _tmpPromotionViewInt = _cursor.getInt(_cursorIndexOfPromotionView);
                    _tmpIsPromotionView = _tmpPromotionViewInt != 0;
                    _item.setPromotionView(_tmpIsPromotionView);
                    // The ComboDetails built at the top of the loop is attached last. It is the
                    // only nested object filled on each CollectionCombo here.
                    _item.setComboDetails(_tmpComboDetails);
                    _result.add(_item);
                }
                // Marking success before the return lets endTransaction in the outer finally
                // commit. If mapping any row throws, this line is skipped and the transaction
                // rolls back, which loses nothing because the method only reads.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // This runs before the outer finally ends the transaction. The statement goes back
                // to Room's pool here, so it must not be used after this method returns.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a LiveData holding the set products of one set within one combo. Here the argument
    // order matches the SQL: parentSetId first, then parentComboId.
    @Override
    public LiveData<List<SetProduct>> getComboSetProductList(final int parentSetId, final int parentComboId) {
        final String _sql = "SELECT * FROM combo_set_product WHERE parentSetId = ? AND parentComboId=?";
        // This statement is acquired once and shared by every run of the callable below, because
        // the LiveData re-runs the query each time combo_set_product changes. It therefore cannot
        // be released inside call(); it is released in finalize instead. Its two bound ids stay
        // fixed for the life of this LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parentSetId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentComboId);
        // The LiveData watches only the combo_set_product table, so writes to other tables do not
        // trigger a refresh. The true flag tells the tracker that the query runs inside a
        // transaction, which call() opens itself. The query runs while the LiveData is active, not
        // during this method.
        return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product"}, true, new Callable<List<SetProduct>>() {
            @Override
            public List<SetProduct> call() throws Exception {
                // Each run opens its own transaction, matching the true flag passed to
                // createLiveData, so one emitted list reflects a single state of
                // combo_set_product.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                        final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
                        final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
                        final int _cursorIndexOfParentSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetName");
                        final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
                        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
                        final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
                        final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
                        final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
                        // The lookup uses the exact name backCaluclatedTax, which is spelled
                        // differently from backCalculatedTax in the combo table. Each must match
                        // its own table's column.
                        final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
                        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
                        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
                        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
                        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
                        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
                        final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
                        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
                        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
                        final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
                        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
                        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
                        final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
                        // When no row matches, the emitted value is an empty list, never null.
                        final List<SetProduct> _result = new ArrayList<SetProduct>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final int _tmpProductId;
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                            // productId is the only value passed to the constructor; every other
                            // field is set afterwards.
                            final SetProduct _item = new SetProduct(_tmpProductId);
                            final int _tmpSetProductDbId;
                            _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
                            _item.setSetProductDbId(_tmpSetProductDbId);
                            final int _tmpParentSetId;
                            _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
                            _item.setParentSetId(_tmpParentSetId);
                            final String _tmpParentSetName;
                            if (_cursor.isNull(_cursorIndexOfParentSetName)) {
                                _tmpParentSetName = null;
                            } else {
                                _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
                            }
                            _item.setParentSetName(_tmpParentSetName);
                            final int _tmpEnabledSetProduct;
                            _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
                            _item.setEnabledSetProduct(_tmpEnabledSetProduct);
                            final int _tmpQuantity;
                            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                            _item.setQuantity(_tmpQuantity);
                            final String _tmpProductName;
                            if (_cursor.isNull(_cursorIndexOfProductName)) {
                                _tmpProductName = null;
                            } else {
                                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                            }
                            _item.setProductName(_tmpProductName);
                            final int _tmpVegProduct;
                            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                            _item.setVegProduct(_tmpVegProduct);
                            final int _tmpCustomizableSetProduct;
                            _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
                            _item.setCustomizableSetProduct(_tmpCustomizableSetProduct);
                            final int _tmpDefaultSelected;
                            _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
                            _item.setDefaultSelected(_tmpDefaultSelected);
                            final int _tmpBackCaluclatedTax;
                            _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
                            _item.setBackCaluclatedTax(_tmpBackCaluclatedTax);
                            final int _tmpSpiceLevel;
                            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                            _item.setSpiceLevel(_tmpSpiceLevel);
                            final String _tmpProductImageUrl;
                            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                                _tmpProductImageUrl = null;
                            } else {
                                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                            }
                            _item.setProductImageUrl(_tmpProductImageUrl);
                            final String _tmpSmallDescription;
                            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                                _tmpSmallDescription = null;
                            } else {
                                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                            }
                            _item.setSmallDescription(_tmpSmallDescription);
                            final int _tmpFeaturedProduct;
                            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                            _item.setFeaturedProduct(_tmpFeaturedProduct);
                            // preparationTime is read as a long, so values beyond the int range
                            // keep their value.
                            final long _tmpPreparationTime;
                            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                            _item.setPreparationTime(_tmpPreparationTime);
                            final String _tmpStr;
                            if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
                                _tmpStr = null;
                            } else {
                                _tmpStr = _cursor.getString(_cursorIndexOfSimilarSetIds);
                            }
                            _item.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmpStr));
                            final int _tmpParentComboId;
                            _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
                            _item.setParentComboId(_tmpParentComboId);
                            // Here sequence is a primitive int, so a NULL reads as 0, unlike the
                            // nullable sequence of a combo row.
                            final int _tmpSequence;
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                            _item.setSequence(_tmpSequence);
                            final boolean _tmpIsExpanded;
                            final int _tmpIsExpandedInt;
                            _tmpIsExpandedInt = _cursor.getInt(_cursorIndexOfIsExpanded);
                            // isExpanded and isChecked are integers in the table. Any non-zero
                            // value reads as true, and NULL reads as false.
                            _tmpIsExpanded = _tmpIsExpandedInt != 0;
                            _item.setExpanded(_tmpIsExpanded);
                            final boolean _tmpIsChecked;
                            final int _tmpIsCheckedInt;
                            _tmpIsCheckedInt = _cursor.getInt(_cursorIndexOfIsChecked);
                            _tmpIsChecked = _tmpIsCheckedInt != 0;
                            _item.setChecked(_tmpIsChecked);
                            final String _tmpSwitchOffMsg;
                            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                                _tmpSwitchOffMsg = null;
                            } else {
                                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                            }
                            _item.setSwitchOffMsg(_tmpSwitchOffMsg);
                            // switchedOff is nullable here and keeps a NULL. In the combo query it
                            // is a primitive int, so NULL reads as 0 there.
                            final Integer _tmpSwitchedOff;
                            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                                _tmpSwitchedOff = null;
                            } else {
                                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                            }
                            _item.setSwitchedOff(_tmpSwitchedOff);
                            final int _tmpVariationProduct;
                            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
                            _item.setVariationProduct(_tmpVariationProduct);
                            _result.add(_item);
                        }
                        // Success is marked just before the return so endTransaction commits. If
                        // any row fails to map, this is skipped and the transaction rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed on each run. The statement outlives it and is
                        // reused by later runs.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // This runs only when the garbage collector finalizes the callable. It is the only
            // place the shared statement goes back to the pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

  @Override
  public List<CollectionComboSetMapper> getComboSets(final int comboId) {
    final String _sql = "SELECT * FROM combo_set WHERE parentComboId = ?";
    // The second argument is the number of '?' placeholders. Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    // This throws rather than letting the blocking transaction below run inside a suspending one.
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the combo_set query and the set-product fetch, so both reads see
    // the same database state.
    __db.beginTransaction();
    try {
      // The third argument is true here, where the cursor is walked twice. The grid query reads
      // once and passes false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are resolved by name once per query. A renamed or dropped column makes
        // this throw before any row is read.
        final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
        final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
        final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
        final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
        final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
        final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
        final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activeIconUrl");
        final int _cursorIndexOfInActiveIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveIconUrl");
        // The first pass collects one list per distinct non-null setId. Rows that share a setId
        // get the same list instance, so three rows with setId 7 all point at one list.
        final LongSparseArray<ArrayList<SetProduct>> _collectionSetProducts = new LongSparseArray<ArrayList<SetProduct>>();
        while (_cursor.moveToNext()) {
          // A row with a null setId adds no key. The second pass gives it an empty list.
          if (!_cursor.isNull(_cursorIndexOfSetId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfSetId);
            ArrayList<SetProduct> _tmpSetProductsCollection = _collectionSetProducts.get(_tmpKey);
            if (_tmpSetProductsCollection == null) {
              _tmpSetProductsCollection = new ArrayList<SetProduct>();
              _collectionSetProducts.put(_tmpKey, _tmpSetProductsCollection);
            }
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0. Without this,
        // the first loop has left the cursor past the last row, and the result would always be
        // empty.
        _cursor.moveToPosition(-1);
        // This runs between the two passes, so the lists are in the map before any row picks one
        // up. The second pass reads whatever this call leaves in the map.
        __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_collectionSetProducts);
        // Sized to the row count, since each row yields exactly one mapper.
        final List<CollectionComboSetMapper> _result = new ArrayList<CollectionComboSetMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CollectionComboSet _item;
          // The set is null only when all 21 columns of the row are null; a single non-null column
          // is enough to build an object. The mapper is still added with a null set, so the result
          // has exactly one entry per row.
          if (! (_cursor.isNull(_cursorIndexOfSetDbId) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSelectionCount) && _cursor.isNull(_cursorIndexOfCombinedMaxSelection) && _cursor.isNull(_cursorIndexOfSimilarSets) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfBackCalulatedTax) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfSetImageUrl) && _cursor.isNull(_cursorIndexOfSetProductDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSetTitle) && _cursor.isNull(_cursorIndexOfBrandList) && _cursor.isNull(_cursorIndexOfSavingsAmount) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfActiveIconUrl) && _cursor.isNull(_cursorIndexOfInActiveIconUrl))) {
            _item = new CollectionComboSet();
            _item.setSetDbId(_cursor.getInt(_cursorIndexOfSetDbId));
            _item.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
            _item.setSelectionCount(_cursor.getInt(_cursorIndexOfSelectionCount));
            _item.setCombinedMaxSelection(_cursor.getInt(_cursorIndexOfCombinedMaxSelection));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSimilarSets)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
            }
            // The column value is passed through as read, null included; the converter decides the
            // resulting list.
            _item.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
            _item.setSetId(_cursor.getInt(_cursorIndexOfSetId));
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmp_1);
            _item.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _item.setBackCalulatedTax(_cursor.getInt(_cursorIndexOfBackCalulatedTax));
            _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSetImageUrl)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSetImageUrl);
            }
            _item.setSetImageUrl(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSetProductDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSetProductDescription);
            }
            _item.setSetProductDescription(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSetTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSetTitle);
            }
            _item.setSetTitle(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBrandList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBrandList);
            }
            _item.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_6));
            // savingsAmount keeps a null column as null. The other numeric columns of the set are
            // read as primitives.
            final Integer _tmpSavingsAmount;
            if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
              _tmpSavingsAmount = null;
            } else {
              _tmpSavingsAmount = _cursor.getInt(_cursorIndexOfSavingsAmount);
            }
            _item.setSavingsAmount(_tmpSavingsAmount);
            _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _item.setSwitchOffMsg(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfActiveIconUrl)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfActiveIconUrl);
            }
            _item.setActiveIconUrl(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfInActiveIconUrl)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfInActiveIconUrl);
            }
            _item.setInActiveIconUrl(_tmp_9);
          }  else  {
            _item = null;
          }
          // A row with a null setId, or a setId missing from the map, gets a fresh empty list. So
          // setProducts is never null on a returned mapper.
          ArrayList<SetProduct> _tmpSetProductsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfSetId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetId);
            _tmpSetProductsCollection_1 = _collectionSetProducts.get(_tmpKey_1);
          }
          if(_tmpSetProductsCollection_1 == null) {
            _tmpSetProductsCollection_1 = new ArrayList<SetProduct>();
          }
          final CollectionComboSetMapper _result_1 = new CollectionComboSetMapper();
          _result_1.setCollectionComboSet(_item);
          _result_1.setSetProducts(_tmpSetProductsCollection_1);
          _result.add(_result_1);
        }
        // This is reached only when every row mapped without throwing. An exception skips it, so
        // endTransaction rolls the transaction back and the exception propagates.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are released before endTransaction in the outer
        // finally. The statement must not be bound or queried after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GridCardCombo> getGridCardComboProducts(final int comboId, final int brandId) {
    final String _sql = "SELECT * FROM grid_card_combo WHERE comboId = ? AND brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single pass over the rows, so false.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCardId");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        // Sized to the row count, since every row becomes one card.
        final List<GridCardCombo> _result = new ArrayList<GridCardCombo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GridCardCombo _item;
          final ComboDetails _tmpComboDetails;
          // ComboDetails is null only when all four detail columns are null. If any one has a
          // value, the others become null fields inside a non-null object.
          if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
            _tmpComboDetails = new ComboDetails();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _tmpComboDetails.setBigDescription(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNutritional);
            }
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFacts);
            }
            _tmpComboDetails.setFacts(_tmp_3);
          }  else  {
            _tmpComboDetails = null;
          }
          // Unlike the combo-set query, the card is always created, even when every column in the
          // row is null.
          _item = new GridCardCombo();
          _item.setParentCardId(_cursor.getInt(_cursorIndexOfParentCardId));
          _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _item.setDisplayRating(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _item.setBrandRectLogo(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _item.setBrandLogo(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _item.setProdAddSource(_tmp_8);
          _item.setProdPosition(_cursor.getInt(_cursorIndexOfProdPosition));
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_9);
          final boolean _tmpIsReorder;
          // Any non-zero value reads as true, so both 1 and -1 become true.
          _tmpIsReorder = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
          _item.setReorder(_tmpIsReorder);
          final boolean _tmpIsMiam;
          _tmpIsMiam = _cursor.getInt(_cursorIndexOfIsMiam) != 0;
          _item.setMiam(_tmpIsMiam);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _item.setCurrencySymbol(_tmp_10);
          _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _item.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
          _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          _item.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
          _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
          _item.setCountOfRating(_cursor.getLong(_cursorIndexOfCountOfRating));
          // countOfGoodRating, sequence, taxCategory and categoryId keep a null column as null.
          // The remaining numeric columns are primitives.
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _item.setCountOfGoodRating(_tmpCountOfGoodRating);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfComboName);
          }
          _item.setComboName(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _item.setComboImageUrl(_tmp_12);
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _item.setBrandLogoImageUrl(_tmp_13);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item.setSmallDescription(_tmp_14);
          _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_15));
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfPromoTags);
          }
          _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_16));
          _item.setServes(_cursor.getInt(_cursorIndexOfServes));
          _item.setSurePoints(_cursor.getInt(_cursorIndexOfSurePoints));
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTaxCategory(_tmpTaxCategory);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmp_17);
          _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _item.setSwitchOffReason(_tmp_18);
          _item.setComboSavings(_cursor.getFloat(_cursorIndexOfComboSavings));
          // Three states: a null column stays null, 0 becomes false, and any other value becomes
          // true, so 2 reads as true.
          final Boolean _tmpIsCrossListed;
          final Integer _tmp_19;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          if (_tmp_19 == null) {
            _tmpIsCrossListed = null;
          } else {
            _tmpIsCrossListed = _tmp_19 != 0;
          }
          _item.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          final boolean _tmpPromotionView;
          // The same non-zero rule applies, but into a primitive boolean, so this value cannot be
          // null.
          _tmpPromotionView = _cursor.getInt(_cursorIndexOfPromotionView) != 0;
          _item.setPromotionView(_tmpPromotionView);
          // The details were built first from this same row, so they belong to this card. They are
          // attached before the cursor moves on.
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // An empty result still reaches this point and returns an empty list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MakeAMealCombo> getMamComboProducts(int comboId, int brandId) {
    final String _sql = "SELECT * FROM make_a_meal_combo WHERE comboId = ? AND brandId = ?";
    // The argument count 2 must equal the number of ? placeholders in the SQL. If a condition is
    // added to the WHERE clause, this number and the bindings below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the placeholder order in the SQL: comboId first, then
    // brandId. Swapping them would silently match the wrong rows when both ids are valid.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    // This fails fast if the calling thread is inside a suspending (coroutine) transaction,
    // because a blocking transaction started here could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // The whole read, with every row and every converter call, runs inside one transaction so the
    // list reflects a single consistent state of the table.
    __db.beginTransaction();
    try {
      // The false argument means the cursor is not copied into memory first, and the null means
      // the query cannot be cancelled. Rows are read live while the transaction is open.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Every column is resolved by name before any row is read. A column missing from the table
        // makes the first call throw IllegalArgumentException instead of returning partly filled
        // objects. A renamed column must be renamed here too.
        final int _cursorIndexOfParentMamID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMamID");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        // isReorder and isMiam are stored as integers and turned into booleans while each row is
        // mapped.
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        // The list is sized from the row count, so no match yields an empty list, never null.
        final List<MakeAMealCombo> _result = new ArrayList<MakeAMealCombo>(_cursor.getCount());
        // Each row is mapped independently. Rows with duplicate ids are all returned, in the order
        // the cursor yields them, since the SQL has no ORDER BY.
        while(_cursor.moveToNext()) {
          final MakeAMealCombo _item;
          final ComboDetails _tmpComboDetails;
          // The nested ComboDetails is left null only when all four of its columns are NULL. If
          // any one of them holds a value, a ComboDetails is built and the other three fields stay
          // null inside it. Callers must therefore handle both a null details object and a details
          // object with null fields.
          if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
            _tmpComboDetails = null;
          } else {
            _tmpComboDetails = new ComboDetails();
            final String _tmpBigDescription;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmpBigDescription = null;
            } else {
              _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _tmpComboDetails.setBigDescription(_tmpBigDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritional);
            }
            // The converter receives null when the column is NULL. What it returns in that case is
            // decided by the converter, not here.
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            final String _tmpFacts;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmpFacts = null;
            } else {
              _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
            }
            _tmpComboDetails.setFacts(_tmpFacts);
          }
          _item = new MakeAMealCombo();
          final int _tmpParentMamID;
          // Primitive int, float, long, double and boolean fields are read without a null check.
          // Only the boxed Integer, Long and Boolean fields and the Strings can carry NULL through
          // to the model.
          _tmpParentMamID = _cursor.getInt(_cursorIndexOfParentMamID);
          _item.setParentMamID(_tmpParentMamID);
          final int _tmpOrderOpeningStatus;
          _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
          _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final float _tmpDisplayPrice;
          // Prices and savings are read as float, so values beyond about seven significant digits
          // lose precision. For example, 12345678.9 comes back as 12345679.0.
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpShouldUseOfferPrice;
          _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
          // shouldUseOfferPrice is kept as an int, not turned into a boolean, so the model
          // receives the raw stored value.
          _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item.setSpiceLevel(_tmpSpiceLevel);
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmpDisplayRating;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmpDisplayRating = null;
          } else {
            _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _item.setDisplayRating(_tmpDisplayRating);
          final String _tmpBrandRectLogo;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmpBrandRectLogo = null;
          } else {
            _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _item.setBrandRectLogo(_tmpBrandRectLogo);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmpBrandName);
          final String _tmpBrandLogo;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmpBrandLogo = null;
          } else {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _item.setBrandLogo(_tmpBrandLogo);
          final String _tmpProdAddSource;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmpProdAddSource = null;
          } else {
            _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _item.setProdAddSource(_tmpProdAddSource);
          final int _tmpProdPosition;
          _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
          _item.setProdPosition(_tmpProdPosition);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
          // Booleans are stored as integers. 0 is false and any other value is true, so 1 and 2
          // both read as true.
          _tmpIsReorder = _tmp_2 != 0;
          _item.setReorder(_tmpIsReorder);
          final boolean _tmpIsMiam;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
          _tmpIsMiam = _tmp_3 != 0;
          _item.setMiam(_tmpIsMiam);
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _item.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item.setCurrencyPrecision(_tmpCurrencyPrecision);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item.setOfferPrice(_tmpOfferPrice);
          final int _tmpComboId;
          _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
          _item.setComboId(_tmpComboId);
          final int _tmpBrandId;
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _item.setBrandId(_tmpBrandId);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final int _tmpFeaturedCombo;
          _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
          _item.setFeaturedCombo(_tmpFeaturedCombo);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _item.setBackCalculatedTax(_tmpBackCalculatedTax);
          final int _tmpAvailableCartCombo;
          _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
          _item.setAvailableCartCombo(_tmpAvailableCartCombo);
          final int _tmpBoughtCount;
          _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
          _item.setBoughtCount(_tmpBoughtCount);
          final double _tmpRating;
          // rating is read as double, while every price field is read as float, so the two keep
          // different precision.
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          final long _tmpCountOfRating;
          // countOfRating is a primitive long, while countOfGoodRating below is a nullable Long. A
          // missing good-rating count stays null rather than becoming a number.
          _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
          _item.setCountOfRating(_tmpCountOfRating);
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _item.setCountOfGoodRating(_tmpCountOfGoodRating);
          // sequence, taxCategory and categoryId are boxed Integers, so NULL stays null instead of
          // becoming 0.
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmpComboName;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmpComboName = null;
          } else {
            _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
          }
          _item.setComboName(_tmpComboName);
          final String _tmpComboImageUrl;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmpComboImageUrl = null;
          } else {
            _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _item.setComboImageUrl(_tmpComboImageUrl);
          final String _tmpBrandLogoImageUrl;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmpBrandLogoImageUrl = null;
          } else {
            _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item.setSmallDescription(_tmpSmallDescription);
          final int _tmpVegCombo;
          _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
          _item.setVegCombo(_tmpVegCombo);
          final String _tmpFeatureTags;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmpFeatureTags = null;
          } else {
            _tmpFeatureTags = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          // Tag columns hold text that the converters turn into lists. A NULL column passes null
          // to the converter.
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTags));
          final String _tmpPromoTags;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmpPromoTags = null;
          } else {
            _tmpPromoTags = _cursor.getString(_cursorIndexOfPromoTags);
          }
          _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTags));
          final int _tmpServes;
          _tmpServes = _cursor.getInt(_cursorIndexOfServes);
          _item.setServes(_tmpServes);
          final int _tmpSurePoints;
          _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
          _item.setSurePoints(_tmpSurePoints);
          // A NULL tax category is kept as null, so callers must check it before unboxing.
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTaxCategory(_tmpTaxCategory);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmpSwitchOffMsg);
          // switchedOff is a plain int, so NULL cannot be distinguished from 0 here.
          final int _tmpSwitchedOff;
          _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          _item.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpSwitchOffReason;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmpSwitchOffReason = null;
          } else {
            _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _item.setSwitchOffReason(_tmpSwitchOffReason);
          final float _tmpComboSavings;
          _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
          _item.setComboSavings(_tmpComboSavings);
          final Boolean _tmpIsCrossListed;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          // isCrossListed keeps three states. NULL maps to null, 0 maps to false, and any other
          // integer maps to true (for example 2 becomes true). Callers must not unbox it without a
          // null check.
          if (_tmp_4 == null) {
            _tmpIsCrossListed = null;
          } else {
            _tmpIsCrossListed = _tmp_4 != 0;
          }
          _item.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          // Unlike isCrossListed, promotionView is a primitive, so a NULL column cannot be told
          // apart from false here.
          final boolean _tmpPromotionView;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfPromotionView);
          _tmpPromotionView = _tmp_5 != 0;
          _item.setPromotionView(_tmpPromotionView);
          // Details are attached last, after all scalar fields, and may be null as decided at the
          // top of the loop.
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. If a
        // converter or getter throws partway through, endTransaction then ends it without success
        // and the exception propagates, so callers never receive a partial list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released in this inner finally, so both happen
        // before the outer finally ends the transaction. The cursor must not outlive the
        // transaction that produced it.
        _cursor.close();
        // Releasing hands the statement back to Room's shared pool, so it must not be touched
        // after this line, not even by the returned list.
        _statement.release();
      }
    } finally {
      // This runs even when the query, a column lookup or a row mapping throws, so the transaction
      // begun above never stays open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public List<MustTryCombo> getMustTryComboProducts(int comboId, int brandId) {
    // Same filter as the make_a_meal_combo query, applied to the must_try_combo table.
    final String _sql = "SELECT * FROM must_try_combo WHERE comboId = ? AND brandId = ?";
    // The count 2 must match the two placeholders; update both together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is comboId and index 2 is brandId, in the same order as the placeholders.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    // Fails fast when called from within a suspending transaction, as in the query above.
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction for the same reason as the make_a_meal_combo query: all rows
    // come from one consistent state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // This column differs from the make_a_meal_combo query: this table carries parentMustTryId
        // instead of parentMamID. Every other column name is shared between the two tables.
        final int _cursorIndexOfParentMustTryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMustTryId");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        // The list is presized to the row count. An empty result gives an empty list, not null.
        final List<MustTryCombo> _result = new ArrayList<MustTryCombo>(_cursor.getCount());
        // One object per row. Row order is whatever the cursor returns, because no ORDER BY is
        // given.
        while(_cursor.moveToNext()) {
          final MustTryCombo _item;
          final ComboDetails _tmpComboDetails;
          // The nested ComboDetails is null only when bigDescription, nutritional, ingredientsList
          // and facts are all NULL. A value in any one of them produces an object whose remaining
          // fields may still be null.
          if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
            _tmpComboDetails = null;
          } else {
            _tmpComboDetails = new ComboDetails();
            final String _tmpBigDescription;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmpBigDescription = null;
            } else {
              _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _tmpComboDetails.setBigDescription(_tmpBigDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritional);
            }
            // The converter receives null for a NULL column. Its handling of null is the
            // converter's own.
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            final String _tmpFacts;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmpFacts = null;
            } else {
              _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
            }
            _tmpComboDetails.setFacts(_tmpFacts);
          }
          _item = new MustTryCombo();
          final int _tmpParentMustTryId;
          _tmpParentMustTryId = _cursor.getInt(_cursorIndexOfParentMustTryId);
          _item.setParentMustTryId(_tmpParentMustTryId);
          final int _tmpOrderOpeningStatus;
          _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
          _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final float _tmpDisplayPrice;
          // Read as float, so precision beyond about seven significant digits is lost, the same as
          // displayPrice in the other query.
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpShouldUseOfferPrice;
          _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
          // Kept as the raw stored int, like the field of the same name in the other query.
          _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item.setSpiceLevel(_tmpSpiceLevel);
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmpDisplayRating;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmpDisplayRating = null;
          } else {
            _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _item.setDisplayRating(_tmpDisplayRating);
          final String _tmpBrandRectLogo;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmpBrandRectLogo = null;
          } else {
            _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _item.setBrandRectLogo(_tmpBrandRectLogo);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmpBrandName);
          final String _tmpBrandLogo;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmpBrandLogo = null;
          } else {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _item.setBrandLogo(_tmpBrandLogo);
          final String _tmpProdAddSource;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmpProdAddSource = null;
          } else {
            _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _item.setProdAddSource(_tmpProdAddSource);
          final int _tmpProdPosition;
          _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
          _item.setProdPosition(_tmpProdPosition);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
          _tmpIsReorder = _tmp_2 != 0;
          // Any nonzero stored value reads as true.
          _item.setReorder(_tmpIsReorder);
          final boolean _tmpIsMiam;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
          _tmpIsMiam = _tmp_3 != 0;
          _item.setMiam(_tmpIsMiam);
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _item.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item.setCurrencyPrecision(_tmpCurrencyPrecision);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item.setOfferPrice(_tmpOfferPrice);
          final int _tmpComboId;
          _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
          _item.setComboId(_tmpComboId);
          final int _tmpBrandId;
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _item.setBrandId(_tmpBrandId);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final int _tmpFeaturedCombo;
          _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
          _item.setFeaturedCombo(_tmpFeaturedCombo);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _item.setBackCalculatedTax(_tmpBackCalculatedTax);
          final int _tmpAvailableCartCombo;
          _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
          _item.setAvailableCartCombo(_tmpAvailableCartCombo);
          final int _tmpBoughtCount;
          _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
          _item.setBoughtCount(_tmpBoughtCount);
          final double _tmpRating;
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          final long _tmpCountOfRating;
          _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
          _item.setCountOfRating(_tmpCountOfRating);
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _item.setCountOfGoodRating(_tmpCountOfGoodRating);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmpComboName;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmpComboName = null;
          } else {
            _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
          }
          _item.setComboName(_tmpComboName);
          final String _tmpComboImageUrl;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmpComboImageUrl = null;
          } else {
            _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _item.setComboImageUrl(_tmpComboImageUrl);
          final String _tmpBrandLogoImageUrl;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmpBrandLogoImageUrl = null;
          } else {
            _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item.setSmallDescription(_tmpSmallDescription);
          final int _tmpVegCombo;
          _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
          _item.setVegCombo(_tmpVegCombo);
          final String _tmpFeatureTags;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            // A NULL column passes null to the converter. The converter decides what list, if any,
            // results.
            _tmpFeatureTags = null;
          } else {
            _tmpFeatureTags = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTags));
          final String _tmpPromoTags;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmpPromoTags = null;
          } else {
            _tmpPromoTags = _cursor.getString(_cursorIndexOfPromoTags);
          }
          _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTags));
          final int _tmpServes;
          _tmpServes = _cursor.getInt(_cursorIndexOfServes);
          _item.setServes(_tmpServes);
          final int _tmpSurePoints;
          _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
          _item.setSurePoints(_tmpSurePoints);
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTaxCategory(_tmpTaxCategory);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmpSwitchOffMsg);
          final int _tmpSwitchedOff;
          _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          _item.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpSwitchOffReason;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmpSwitchOffReason = null;
          } else {
            _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _item.setSwitchOffReason(_tmpSwitchOffReason);
          final float _tmpComboSavings;
          _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
          _item.setComboSavings(_tmpComboSavings);
          final Boolean _tmpIsCrossListed;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          // Same three-way mapping as in the other query: NULL gives null, 0 gives false, any
          // nonzero value gives true.
          if (_tmp_4 == null) {
            _tmpIsCrossListed = null;
          } else {
            _tmpIsCrossListed = _tmp_4 != 0;
          }
          _item.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          final boolean _tmpPromotionView;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfPromotionView);
          // A primitive boolean, so NULL cannot be told apart from false.
          _tmpPromotionView = _tmp_5 != 0;
          _item.setPromotionView(_tmpPromotionView);
          // Attaches the nested details decided at the top of the loop, which may be null.
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // Marked successful only after the whole list is built, so a mapping failure on any row
        // ends the transaction unsuccessfully and nothing is returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement goes back to the shared pool here and must not be used afterwards.
        _statement.release();
      }
    } finally {
      // This always ends the transaction begun above, whether the body returned normally or threw.
      __db.endTransaction();
    }
  }

  // Returns live data for one brand that is recomputed whenever must_try_combo changes. Each
  // emitted value is a new, non-null list; a brand with no rows gives an empty list. Row order is
  // whatever SQLite returns, because the query has no ORDER BY.
  @Override
  public LiveData<List<MustTryCombo>> getMustTryCombos(int brandId) {
    // SELECT * is safe against column reordering because every column is later located by name,
    // not by position.
    final String _sql = "SELECT * FROM must_try_combo WHERE brandId = ?";
    // The statement is created once and reused by every rerun of the callable below, so it must
    // stay open until the LiveData itself is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes are 1-based. Changing the number of ? placeholders means changing the argument
    // count passed to acquire as well.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // Only tables listed here trigger a refresh; if the query ever joins another table, add it
    // here or changes to that table will not be observed. The true flag asks for the callable to
    // run inside a transaction, which it also opens itself below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"must_try_combo"}, true, new Callable<List<MustTryCombo>>() {
      @Override
      public List<MustTryCombo> call() throws Exception {
        // The transaction keeps every row of one emission from a single consistent snapshot, even
        // if another writer commits while rows are being mapped.
        __db.beginTransaction();
        try {
          // false means the cursor is used directly rather than copied into memory, so it must be
          // closed before the transaction ends. null means the query cannot be cancelled.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are resolved once, before the loop. A missing column throws here and
            // fails the whole emission, so renaming an entity field without renaming its column
            // breaks this query.
            final int _cursorIndexOfParentMustTryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMustTryId");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
            final int _cursorIndexOfCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            // getCount sizes the list up front. The cursor is still read row by row below.
            final List<MustTryCombo> _result = new ArrayList<MustTryCombo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MustTryCombo _item;
              final ComboDetails _tmpComboDetails;
              // The embedded ComboDetails is created only when at least one of its four columns is
              // non-null. If all four are NULL, the combo gets a null ComboDetails rather than an
              // empty object, so callers must check for null.
              if (!(_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmpComboDetails = new ComboDetails();
                final String _tmpBigDescription;
                if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                  _tmpBigDescription = null;
                } else {
                  _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                }
                _tmpComboDetails.setBigDescription(_tmpBigDescription);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNutritional)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNutritional);
                }
                // A NULL column reaches the converter as a null string. Whatever the converter
                // returns for null is stored unchanged.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                }
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                final String _tmpFacts;
                if (_cursor.isNull(_cursorIndexOfFacts)) {
                  _tmpFacts = null;
                } else {
                  _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                }
                _tmpComboDetails.setFacts(_tmpFacts);
              }  else  {
                _tmpComboDetails = null;
              }
              _item = new MustTryCombo();
              final int _tmpParentMustTryId;
              // Primitive fields are read without a null check. Only fields declared as boxed
              // types or Strings keep NULL as null.
              _tmpParentMustTryId = _cursor.getInt(_cursorIndexOfParentMustTryId);
              _item.setParentMustTryId(_tmpParentMustTryId);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              // Prices are read as float, so stored amounts carry float precision, not exact
              // decimals.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final String _tmpDisplayBoughtCount;
              if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                _tmpDisplayBoughtCount = null;
              } else {
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              }
              _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                _tmpDisplayRating = null;
              } else {
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              }
              _item.setDisplayRating(_tmpDisplayRating);
              final String _tmpBrandRectLogo;
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpProdAddSource;
              if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                _tmpProdAddSource = null;
              } else {
                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
              }
              _item.setProdAddSource(_tmpProdAddSource);
              final int _tmpProdPosition;
              _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
              _item.setProdPosition(_tmpProdPosition);
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _item.setSource(_tmpSource);
              final boolean _tmpReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
              // Booleans are stored as integers, and any non-zero value counts as true: 0 gives
              // false, while 1 or 2 both give true.
              _tmpReorder = _tmp_2 != 0;
              _item.setReorder(_tmpReorder);
              final boolean _tmpMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMiam);
              _tmpMiam = _tmp_3 != 0;
              _item.setMiam(_tmpMiam);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpComboId;
              _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
              _item.setComboId(_tmpComboId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final int _tmpFeaturedCombo;
              _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
              _item.setFeaturedCombo(_tmpFeaturedCombo);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpAvailableCartCombo;
              _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
              _item.setAvailableCartCombo(_tmpAvailableCartCombo);
              final int _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // countOfRating is a primitive long, while countOfGoodRating just below is a
              // nullable Long. Only the second one can tell "no value" apart from zero.
              final long _tmpCountOfRating;
              _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
              _item.setCountOfRating(_tmpCountOfRating);
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final String _tmpComboName;
              if (_cursor.isNull(_cursorIndexOfComboName)) {
                _tmpComboName = null;
              } else {
                _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              }
              _item.setComboName(_tmpComboName);
              final String _tmpComboImageUrl;
              if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                _tmpComboImageUrl = null;
              } else {
                _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              }
              _item.setComboImageUrl(_tmpComboImageUrl);
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
              final int _tmpVegCombo;
              _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
              _item.setVegCombo(_tmpVegCombo);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
              final int _tmpServes;
              _tmpServes = _cursor.getInt(_cursorIndexOfServes);
              _item.setServes(_tmpServes);
              final int _tmpSurePoints;
              _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
              _item.setSurePoints(_tmpSurePoints);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                _tmpSwitchOffReason = null;
              } else {
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              }
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              final float _tmpComboSavings;
              _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
              _item.setComboSavings(_tmpComboSavings);
              // crossListed has three states: NULL stays null, 0 gives false, and any other
              // integer gives true. Keep the boxed Boolean type if "unknown" must stay distinct
              // from false.
              final Boolean _tmpCrossListed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCrossListed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfCrossListed);
              }
              if (_tmp_6 == null) {
                _tmpCrossListed = null;
              } else {
                _tmpCrossListed = _tmp_6 != 0;
              }
              _item.setCrossListed(_tmpCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final boolean _tmpPromotionView;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_7 != 0;
              _item.setPromotionView(_tmpPromotionView);
              // ComboDetails is attached last, but it was built from the same row before the
              // cursor moved on.
              _item.setComboDetails(_tmpComboDetails);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. An
            // exception during mapping skips this line, and endTransaction then ends the
            // transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed inside the transaction, before endTransaction runs, because the
            // finally blocks are nested in that order.
            _cursor.close();
          }
        } finally {
          // Runs even when the query or the mapping throws, so the database is never left inside
          // an open transaction.
          __db.endTransaction();
        }
      }

      // The shared statement is released only when this callable is finalized, not after each run.
      // Releasing it inside call would break the next refresh.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ReorderCombo>> getReorderCombo() {
    final String _sql = "SELECT * FROM reorder_combo";
    // The query has no parameters, so it is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData recomputes whenever the reorder_combo table is invalidated. A query that reads
    // another table must list that table here too, or it will not refresh when that table changes.
    // The flag true makes each run execute inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reorder_combo"}, true, new Callable<List<ReorderCombo>>() {
      @Override
      public List<ReorderCombo> call() throws Exception {
        // All rows and the embedded details are read within one transaction, so a single result
        // never mixes two states of the table.
        __db.beginTransaction();
        try {
          // false asks for no copy of the cursor, and null means the query has no cancellation
          // signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each index is resolved once, before the loop. A column that was renamed or dropped
            // makes this throw before any row is read, instead of reading the wrong column.
            final int _cursorIndexOfParentReorderID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentReorderID");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
            final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            // The list is sized to the row count. An empty table gives an empty list, never null.
            final List<ReorderCombo> _result = new ArrayList<ReorderCombo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              // The embedded details stay null when all of their columns are null
              final ComboDetails _tmpComboDetails;
              // Any one non-null column among bigDescription, nutritional, ingredientsList and
              // facts is enough to build ComboDetails. The other fields then stay null or get the
              // converter result for null. For example, facts "x" with the other three NULL gives
              // a ComboDetails whose bigDescription is null and whose facts is "x".
              if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmpComboDetails = new ComboDetails();
                final String _tmpBigDescription;
                if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                  _tmpBigDescription = null;
                } else {
                  _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                }
                _tmpComboDetails.setBigDescription(_tmpBigDescription);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNutritional)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNutritional);
                }
                // The converter is called even when the column is NULL and receives null. The
                // field then holds whatever the converter returns for null.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                }
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                final String _tmpFacts;
                if (_cursor.isNull(_cursorIndexOfFacts)) {
                  _tmpFacts = null;
                } else {
                  _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                }
                _tmpComboDetails.setFacts(_tmpFacts);
              } else {
                _tmpComboDetails = null;
              }
              final ReorderCombo _item;
              _item = new ReorderCombo();
              final int _tmpParentReorderID;
              // Primitive columns are read with no isNull check, so these fields can never hold
              // null. A NULL in the column does not surface here as null.
              _tmpParentReorderID = _cursor.getInt(_cursorIndexOfParentReorderID);
              _item.setParentReorderID(_tmpParentReorderID);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final String _tmpDisplayBoughtCount;
              if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                _tmpDisplayBoughtCount = null;
              } else {
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              }
              _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                _tmpDisplayRating = null;
              } else {
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              }
              _item.setDisplayRating(_tmpDisplayRating);
              final String _tmpBrandRectLogo;
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpProdAddSource;
              if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                _tmpProdAddSource = null;
              } else {
                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
              }
              _item.setProdAddSource(_tmpProdAddSource);
              final int _tmpProdPosition;
              _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
              _item.setProdPosition(_tmpProdPosition);
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _item.setSource(_tmpSource);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              // Any non-zero integer counts as true, not just 1. For example, 2 gives true and 0
              // gives false.
              _tmpIsReorder = _tmp_2 != 0;
              _item.setReorder(_tmpIsReorder);
              final boolean _tmpIsMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
              _tmpIsMiam = _tmp_3 != 0;
              _item.setMiam(_tmpIsMiam);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpComboId;
              _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
              _item.setComboId(_tmpComboId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final int _tmpFeaturedCombo;
              _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
              _item.setFeaturedCombo(_tmpFeaturedCombo);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpAvailableCartCombo;
              _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
              _item.setAvailableCartCombo(_tmpAvailableCartCombo);
              final int _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              final long _tmpCountOfRating;
              _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
              _item.setCountOfRating(_tmpCountOfRating);
              // countOfGoodRating is boxed, so a NULL stays null. countOfRating, just above, is a
              // primitive long and cannot tell NULL apart from a number.
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final String _tmpComboName;
              if (_cursor.isNull(_cursorIndexOfComboName)) {
                _tmpComboName = null;
              } else {
                _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              }
              _item.setComboName(_tmpComboName);
              final String _tmpComboImageUrl;
              if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                _tmpComboImageUrl = null;
              } else {
                _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              }
              _item.setComboImageUrl(_tmpComboImageUrl);
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
              final int _tmpVegCombo;
              _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
              _item.setVegCombo(_tmpVegCombo);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              // Tags are stored as one string per column and expanded into a list here. A NULL
              // column passes null to the converter.
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
              final int _tmpServes;
              _tmpServes = _cursor.getInt(_cursorIndexOfServes);
              _item.setServes(_tmpServes);
              final int _tmpSurePoints;
              _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
              _item.setSurePoints(_tmpSurePoints);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                _tmpSwitchOffReason = null;
              } else {
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              }
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              final float _tmpComboSavings;
              _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
              _item.setComboSavings(_tmpComboSavings);
              // isCrossListed has three states. NULL stays null, 0 becomes false and any other
              // integer becomes true. The check on the boxed Integer keeps NULL from collapsing
              // into false.
              final Boolean _tmpIsCrossListed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              if (_tmp_6 == null) {
                _tmpIsCrossListed = null;
              } else {
                _tmpIsCrossListed = _tmp_6 != 0;
              }
              _item.setCrossListed(_tmpIsCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final boolean _tmpPromotionView;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
              // promotionView is read as a primitive int, so unlike isCrossListed it can never
              // come out null.
              _tmpPromotionView = _tmp_7 != 0;
              _item.setPromotionView(_tmpPromotionView);
              // The details object is built before the item and attached last. It is null only
              // under the all-null rule above.
              _item.setComboDetails(_tmpComboDetails);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. If a
            // column lookup or a converter throws, endTransaction runs without success and the
            // exception reaches the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is always closed before the
            // transaction ends, even when mapping throws.
            _cursor.close();
          }
        } finally {
          // endTransaction always runs, even when the cursor fails to open or mapping throws.
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is finalized. The LiveData reruns call()
      // on every change to reorder_combo, so releasing it at the end of call() would break the
      // next rerun.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread. It returns every row that matches both ids, which
   * can be none or several.
   */
  @Override
  public List<ReorderCombo> getReorderComboProducts(final int comboId, final int brandId) {
    final String _sql = "SELECT * FROM reorder_combo WHERE comboId = ? AND brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order of the placeholders. comboId fills the first
    // ? and brandId the second. Swapping them would quietly match other rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    // This throws if the call happens inside a suspending transaction, where a blocking query is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false asks for no copy of the cursor, and null means the query has no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each index is resolved once, before the loop. A column that was renamed or dropped makes
        // this throw before any row is read, instead of reading the wrong column.
        final int _cursorIndexOfParentReorderID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentReorderID");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        // No matching row gives an empty list, never null.
        final List<ReorderCombo> _result = new ArrayList<ReorderCombo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          // The embedded details stay null when all of their columns are null
          final ComboDetails _tmpComboDetails;
          // Any one non-null column among bigDescription, nutritional, ingredientsList and facts
          // is enough to build ComboDetails. The other fields then stay null or get the converter
          // result for null. For example, facts "x" with the other three NULL gives a ComboDetails
          // whose bigDescription is null and whose facts is "x".
          if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
            _tmpComboDetails = new ComboDetails();
            final String _tmpBigDescription;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmpBigDescription = null;
            } else {
              _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _tmpComboDetails.setBigDescription(_tmpBigDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritional);
            }
            // The converter is called even when the column is NULL and receives null. The field
            // then holds whatever the converter returns for null.
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            final String _tmpFacts;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmpFacts = null;
            } else {
              _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
            }
            _tmpComboDetails.setFacts(_tmpFacts);
          } else {
            _tmpComboDetails = null;
          }
          final ReorderCombo _item;
          _item = new ReorderCombo();
          final int _tmpParentReorderID;
          // Primitive columns are read with no isNull check, so these fields can never hold null.
          // A NULL in the column does not surface here as null.
          _tmpParentReorderID = _cursor.getInt(_cursorIndexOfParentReorderID);
          _item.setParentReorderID(_tmpParentReorderID);
          final int _tmpOrderOpeningStatus;
          _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
          _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final float _tmpDisplayPrice;
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpShouldUseOfferPrice;
          _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
          _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item.setSpiceLevel(_tmpSpiceLevel);
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmpDisplayRating;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmpDisplayRating = null;
          } else {
            _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _item.setDisplayRating(_tmpDisplayRating);
          final String _tmpBrandRectLogo;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmpBrandRectLogo = null;
          } else {
            _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _item.setBrandRectLogo(_tmpBrandRectLogo);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmpBrandName);
          final String _tmpBrandLogo;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmpBrandLogo = null;
          } else {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _item.setBrandLogo(_tmpBrandLogo);
          final String _tmpProdAddSource;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmpProdAddSource = null;
          } else {
            _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _item.setProdAddSource(_tmpProdAddSource);
          final int _tmpProdPosition;
          _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
          _item.setProdPosition(_tmpProdPosition);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
          // Any non-zero integer counts as true, not just 1. For example, 2 gives true and 0 gives
          // false.
          _tmpIsReorder = _tmp_2 != 0;
          _item.setReorder(_tmpIsReorder);
          final boolean _tmpIsMiam;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
          _tmpIsMiam = _tmp_3 != 0;
          _item.setMiam(_tmpIsMiam);
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _item.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item.setCurrencyPrecision(_tmpCurrencyPrecision);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item.setOfferPrice(_tmpOfferPrice);
          final int _tmpComboId;
          _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
          _item.setComboId(_tmpComboId);
          final int _tmpBrandId;
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _item.setBrandId(_tmpBrandId);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final int _tmpFeaturedCombo;
          _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
          _item.setFeaturedCombo(_tmpFeaturedCombo);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _item.setBackCalculatedTax(_tmpBackCalculatedTax);
          final int _tmpAvailableCartCombo;
          _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
          _item.setAvailableCartCombo(_tmpAvailableCartCombo);
          final int _tmpBoughtCount;
          _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
          _item.setBoughtCount(_tmpBoughtCount);
          final double _tmpRating;
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          final long _tmpCountOfRating;
          _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
          _item.setCountOfRating(_tmpCountOfRating);
          // countOfGoodRating is boxed, so a NULL stays null. countOfRating, just above, is a
          // primitive long and cannot tell NULL apart from a number.
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _item.setCountOfGoodRating(_tmpCountOfGoodRating);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmpComboName;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmpComboName = null;
          } else {
            _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
          }
          _item.setComboName(_tmpComboName);
          final String _tmpComboImageUrl;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmpComboImageUrl = null;
          } else {
            _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _item.setComboImageUrl(_tmpComboImageUrl);
          final String _tmpBrandLogoImageUrl;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmpBrandLogoImageUrl = null;
          } else {
            _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item.setSmallDescription(_tmpSmallDescription);
          final int _tmpVegCombo;
          _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
          _item.setVegCombo(_tmpVegCombo);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          // Tags are stored as one string per column and expanded into a list here. A NULL column
          // passes null to the converter.
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
          }
          _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
          final int _tmpServes;
          _tmpServes = _cursor.getInt(_cursorIndexOfServes);
          _item.setServes(_tmpServes);
          final int _tmpSurePoints;
          _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
          _item.setSurePoints(_tmpSurePoints);
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTaxCategory(_tmpTaxCategory);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmpSwitchOffMsg);
          final int _tmpSwitchedOff;
          _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          _item.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpSwitchOffReason;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmpSwitchOffReason = null;
          } else {
            _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _item.setSwitchOffReason(_tmpSwitchOffReason);
          final float _tmpComboSavings;
          _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
          _item.setComboSavings(_tmpComboSavings);
          // isCrossListed has three states. NULL stays null, 0 becomes false and any other integer
          // becomes true. The check on the boxed Integer keeps NULL from collapsing into false.
          final Boolean _tmpIsCrossListed;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          if (_tmp_6 == null) {
            _tmpIsCrossListed = null;
          } else {
            _tmpIsCrossListed = _tmp_6 != 0;
          }
          _item.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          final boolean _tmpPromotionView;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
          // promotionView is read as a primitive int, so unlike isCrossListed it can never come
          // out null.
          _tmpPromotionView = _tmp_7 != 0;
          _item.setPromotionView(_tmpPromotionView);
          // The details object is built before the item and attached last. It is null only under
          // the all-null rule above.
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. If a column
        // lookup or a converter throws, endTransaction runs without success and the exception
        // reaches the caller.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released and before the transaction ends.
        // The release needs the cursor to be finished with the bound statement.
        _cursor.close();
        // This statement is used once, so it goes back to the pool as soon as the cursor is
        // closed. This differs from getReorderCombo, which keeps its statement for repeated runs.
        _statement.release();
      }
    } finally {
      // endTransaction always runs, even when the cursor fails to open or mapping throws.
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of search_combo, observed over time rather than read once. An empty table
   * yields an empty list, never null.
   */
  @Override
  public LiveData<List<SearchCombo>> getSearchCombo() {
    // There is no ORDER BY, so row order is whatever SQLite returns. Callers that need a stable
    // order must sort themselves, for example by sequence or prodPosition.
    final String _sql = "SELECT * FROM search_combo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // search_combo is named here because it is the only table the query reads. If the query ever
    // joins another table, add that table to this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_combo"}, true, new Callable<List<SearchCombo>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchCombo> call() throws Exception {
        // The rows are read inside a transaction so the whole list reflects one consistent state
        // of the table, even if a write lands mid-read.
        __db.beginTransaction();
        try {
          // Positions are looked up by column name, not by schema order. This keeps SELECT * safe
          // if columns are reordered, but a renamed column breaks the lookup.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // All positions are resolved once, before the row loop, so the loop only reads by
            // index.
            final int _cursorIndexOfParentSearchResID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSearchResID");
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfSequenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceID");
            final int _cursorIndexOfProductBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
            final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
            final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
            final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
            final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
            final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
            final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            // The list is sized up front from the row count. Zero rows gives an empty list.
            final List<SearchCombo> _result = new ArrayList<SearchCombo>(_cursor.getCount());
            // Nested values are built before the SearchCombo so that each row is fully read before
            // it is added.
            while(_cursor.moveToNext()) {
              final ComboDetails _tmpComboDetails;
              // Rule: ComboDetails is null only when all four of its columns are NULL. If any one
              // is set, a ComboDetails is created and the other fields stay null. For example,
              // bigDescription, nutritional and ingredientsList NULL with facts "x" gives a
              // ComboDetails holding only facts.
              if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmpComboDetails = new ComboDetails();
                final String _tmpBigDescription;
                if (_cursor.isNull(_cursorIndexOfBigDescription)) {
                  _tmpBigDescription = null;
                } else {
                  _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                }
                _tmpComboDetails.setBigDescription(_tmpBigDescription);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNutritional)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfNutritional);
                }
                // The converter receives null when the column is NULL. What it returns for null
                // decides whether nutritional ends up null or empty.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                }
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                final String _tmpFacts;
                if (_cursor.isNull(_cursorIndexOfFacts)) {
                  _tmpFacts = null;
                } else {
                  _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                }
                _tmpComboDetails.setFacts(_tmpFacts);
              }  else  {
                _tmpComboDetails = null;
              }
              final SearchCombo _item;
              _item = new SearchCombo();
              // parentSearchResID, and every other field read straight into a primitive without an
              // isNull check, is treated as a non-null column. Only the columns wrapped in isNull
              // checks map NULL to null.
              _item.setParentSearchResID(_cursor.getInt(_cursorIndexOfParentSearchResID));
              final String _tmpObjectID;
              if (_cursor.isNull(_cursorIndexOfObjectID)) {
                _tmpObjectID = null;
              } else {
                _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              }
              _item.setObjectID(_tmpObjectID);
              // sequenceID is boxed so that a NULL column stays distinguishable from 0.
              final Integer _tmpSequenceID;
              if (_cursor.isNull(_cursorIndexOfSequenceID)) {
                _tmpSequenceID = null;
              } else {
                _tmpSequenceID = _cursor.getInt(_cursorIndexOfSequenceID);
              }
              _item.setSequenceID(_tmpSequenceID);
              final String _tmpProductBrandName;
              if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
                _tmpProductBrandName = null;
              } else {
                _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
              }
              _item.setProductBrandName(_tmpProductBrandName);
              final int _tmpTotalPage;
              _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
              _item.setTotalPage(_tmpTotalPage);
              final int _tmpTotalRecords;
              _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
              _item.setTotalRecords(_tmpTotalRecords);
              final int _tmpPageNumber;
              _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
              _item.setPageNumber(_tmpPageNumber);
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final float _tmpDisplayPrice;
              // Prices and savings are read as float, so stored values lose precision beyond what
              // a float holds. Money arithmetic on them is approximate.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              // shouldUseOfferPrice, featuredCombo, switchedOff, vegCombo and similar flags stay
              // as int here. Only isReorder, isMiam, isCrossListed and promotionView become
              // booleans.
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item.setSpiceLevel(_tmpSpiceLevel);
              final String _tmpDisplayBoughtCount;
              if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
                _tmpDisplayBoughtCount = null;
              } else {
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              }
              _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
              final String _tmpDisplayRating;
              if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
                _tmpDisplayRating = null;
              } else {
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              }
              _item.setDisplayRating(_tmpDisplayRating);
              final String _tmpBrandRectLogo;
              if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
                _tmpBrandRectLogo = null;
              } else {
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              }
              _item.setBrandRectLogo(_tmpBrandRectLogo);
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              _item.setBrandName(_tmpBrandName);
              final String _tmpBrandLogo;
              if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                _tmpBrandLogo = null;
              } else {
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              }
              _item.setBrandLogo(_tmpBrandLogo);
              final String _tmpProdAddSource;
              if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
                _tmpProdAddSource = null;
              } else {
                _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
              }
              _item.setProdAddSource(_tmpProdAddSource);
              final int _tmpProdPosition;
              _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
              _item.setProdPosition(_tmpProdPosition);
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              _item.setSource(_tmpSource);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              // Any non-zero value counts as true. For example, 0 gives false, while 1 and 2 both
              // give true.
              _tmpIsReorder = _tmp_2 != 0;
              _item.setReorder(_tmpIsReorder);
              final boolean _tmpIsMiam;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMiam);
              _tmpIsMiam = _tmp_3 != 0;
              _item.setMiam(_tmpIsMiam);
              final String _tmpCurrencySymbol;
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                _tmpCurrencySymbol = null;
              } else {
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              }
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              // currencyPrecision is passed through as stored. No rounding is applied here.
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final int _tmpComboId;
              _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
              _item.setComboId(_tmpComboId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final int _tmpFeaturedCombo;
              _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
              _item.setFeaturedCombo(_tmpFeaturedCombo);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final int _tmpAvailableCartCombo;
              _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
              _item.setAvailableCartCombo(_tmpAvailableCartCombo);
              final int _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              // rating is read as double while displayRating above is a separate string column.
              // The two are not derived from each other in this method.
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              final long _tmpCountOfRating;
              // countOfRating is a primitive long, but countOfGoodRating below is nullable, so the
              // two columns differ in whether NULL is allowed.
              _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
              _item.setCountOfRating(_tmpCountOfRating);
              final Long _tmpCountOfGoodRating;
              if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
                _tmpCountOfGoodRating = null;
              } else {
                _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
              }
              _item.setCountOfGoodRating(_tmpCountOfGoodRating);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              final String _tmpComboName;
              if (_cursor.isNull(_cursorIndexOfComboName)) {
                _tmpComboName = null;
              } else {
                _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              }
              _item.setComboName(_tmpComboName);
              final String _tmpComboImageUrl;
              if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
                _tmpComboImageUrl = null;
              } else {
                _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              }
              _item.setComboImageUrl(_tmpComboImageUrl);
              final String _tmpBrandLogoImageUrl;
              if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
                _tmpBrandLogoImageUrl = null;
              } else {
                _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
              }
              _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _item.setSmallDescription(_tmpSmallDescription);
              final int _tmpVegCombo;
              _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
              _item.setVegCombo(_tmpVegCombo);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
              }
              // Tag lists go through their converters the same way as the detail lists. A NULL
              // column reaches the converter as null.
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPromoTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPromoTags);
              }
              _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmp_5));
              final int _tmpServes;
              _tmpServes = _cursor.getInt(_cursorIndexOfServes);
              _item.setServes(_tmpServes);
              final int _tmpSurePoints;
              _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
              _item.setSurePoints(_tmpSurePoints);
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item.setTaxCategory(_tmpTaxCategory);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _item.setSwitchOffMsg(_tmpSwitchOffMsg);
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item.setSwitchedOff(_tmpSwitchedOff);
              final String _tmpSwitchOffReason;
              if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
                _tmpSwitchOffReason = null;
              } else {
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              }
              _item.setSwitchOffReason(_tmpSwitchOffReason);
              final float _tmpComboSavings;
              _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
              _item.setComboSavings(_tmpComboSavings);
              // isCrossListed is three-valued. NULL stays null instead of collapsing to false, so
              // 0 gives false, 5 gives true, and NULL gives null.
              final Boolean _tmpIsCrossListed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCrossListed);
              }
              if (_tmp_6 == null) {
                _tmpIsCrossListed = null;
              } else {
                _tmpIsCrossListed = _tmp_6 != 0;
              }
              _item.setCrossListed(_tmpIsCrossListed);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final boolean _tmpPromotionView;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPromotionView);
              _tmpPromotionView = _tmp_7 != 0;
              _item.setPromotionView(_tmpPromotionView);
              // The details object is attached last and may be null, per the all-four-NULL rule
              // above.
              _item.setComboDetails(_tmpComboDetails);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. If mapping throws, the transaction
            // ends unmarked and nothing is kept; since this is a read, no data is lost.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally so it is released before the transaction
            // ends, on both the normal and the exception path.
            _cursor.close();
          }
        } finally {
          // The transaction is always ended, even when the query or the mapping throws, so the
          // connection is not left inside an open transaction.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns every search_combo row that matches both ids; no match gives an empty list, never
   * null. The whole read, JSON conversion included, runs on the calling thread inside one
   * transaction.
   */
  @Override
  public List<SearchCombo> getSearchComboProducts(int comboId, int brandId) {
    final String _sql = "SELECT * FROM search_combo WHERE comboId = ? AND brandId = ?";
    // Two placeholders are filled by position. Index 1 must stay comboId and index 2 brandId to
    // match the order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the query and ends only in the outer finally. The inner finally
    // therefore closes the cursor while the transaction is still open.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop. Because of SELECT *, the
        // table's column order does not matter, but each name must match a column exactly as
        // spelled.
        final int _cursorIndexOfParentSearchResID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSearchResID");
        final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
        final int _cursorIndexOfSequenceID = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceID");
        final int _cursorIndexOfProductBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
        final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
        final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
        final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfProdAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "prodAddSource");
        final int _cursorIndexOfProdPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "prodPosition");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final int _cursorIndexOfIsMiam = CursorUtil.getColumnIndexOrThrow(_cursor, "isMiam");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfCountOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfRating");
        final int _cursorIndexOfCountOfGoodRating = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfGoodRating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfBrandLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogoImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfPromoTags = CursorUtil.getColumnIndexOrThrow(_cursor, "promoTags");
        final int _cursorIndexOfServes = CursorUtil.getColumnIndexOrThrow(_cursor, "serves");
        final int _cursorIndexOfSurePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "surePoints");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfComboSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSavings");
        final int _cursorIndexOfIsCrossListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCrossListed");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPromotionView = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionView");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        // The list is presized to the row count, e.g. 3 matching rows give capacity 3, so adding
        // rows never grows it.
        final List<SearchCombo> _result = new ArrayList<SearchCombo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ComboDetails _tmpComboDetails;
          // ComboDetails stays null only when all four of its columns are null. If any one holds a
          // value, an object is built and the other fields get null. For example, with only facts
          // set you get a ComboDetails with a null big description, and the converters' result for
          // null nutritional and ingredient columns.
          if (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts)) {
            _tmpComboDetails = null;
          } else {
            _tmpComboDetails = new ComboDetails();
            final String _tmpBigDescription;
            if (_cursor.isNull(_cursorIndexOfBigDescription)) {
              _tmpBigDescription = null;
            } else {
              _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
            }
            _tmpComboDetails.setBigDescription(_tmpBigDescription);
            final String _tmpNutritionalJson;
            if (_cursor.isNull(_cursorIndexOfNutritional)) {
              _tmpNutritionalJson = null;
            } else {
              _tmpNutritionalJson = _cursor.getString(_cursorIndexOfNutritional);
            }
            // A null column passes null to the converter; what comes back for null is up to the
            // converter.
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmpNutritionalJson));
            final String _tmpIngredientsListJson;
            if (_cursor.isNull(_cursorIndexOfIngredientsList)) {
              _tmpIngredientsListJson = null;
            } else {
              _tmpIngredientsListJson = _cursor.getString(_cursorIndexOfIngredientsList);
            }
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmpIngredientsListJson));
            final String _tmpFacts;
            if (_cursor.isNull(_cursorIndexOfFacts)) {
              _tmpFacts = null;
            } else {
              _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
            }
            _tmpComboDetails.setFacts(_tmpFacts);
          }
          final SearchCombo _item;
          // Every row yields a new SearchCombo, even one whose nullable columns are all null.
          _item = new SearchCombo();
          final int _tmpParentSearchResID;
          // Primitive columns are read without a null check. A null in the database therefore
          // cannot be told apart from whatever number the cursor reports for it.
          _tmpParentSearchResID = _cursor.getInt(_cursorIndexOfParentSearchResID);
          _item.setParentSearchResID(_tmpParentSearchResID);
          final String _tmpObjectID;
          if (_cursor.isNull(_cursorIndexOfObjectID)) {
            _tmpObjectID = null;
          } else {
            _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
          }
          _item.setObjectID(_tmpObjectID);
          // Nullable columns are read into boxed types, so a database null stays null instead of
          // becoming a number.
          final Integer _tmpSequenceID;
          if (_cursor.isNull(_cursorIndexOfSequenceID)) {
            _tmpSequenceID = null;
          } else {
            _tmpSequenceID = _cursor.getInt(_cursorIndexOfSequenceID);
          }
          _item.setSequenceID(_tmpSequenceID);
          final String _tmpProductBrandName;
          if (_cursor.isNull(_cursorIndexOfProductBrandName)) {
            _tmpProductBrandName = null;
          } else {
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
          }
          _item.setProductBrandName(_tmpProductBrandName);
          final int _tmpTotalPage;
          _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
          _item.setTotalPage(_tmpTotalPage);
          final int _tmpTotalRecords;
          _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
          _item.setTotalRecords(_tmpTotalRecords);
          final int _tmpPageNumber;
          _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
          _item.setPageNumber(_tmpPageNumber);
          final int _tmpOrderOpeningStatus;
          _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
          _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final float _tmpDisplayPrice;
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpShouldUseOfferPrice;
          _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
          _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item.setSpiceLevel(_tmpSpiceLevel);
          final String _tmpDisplayBoughtCount;
          if (_cursor.isNull(_cursorIndexOfDisplayBoughtCount)) {
            _tmpDisplayBoughtCount = null;
          } else {
            _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          }
          _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmpDisplayRating;
          if (_cursor.isNull(_cursorIndexOfDisplayRating)) {
            _tmpDisplayRating = null;
          } else {
            _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
          }
          _item.setDisplayRating(_tmpDisplayRating);
          final String _tmpBrandRectLogo;
          if (_cursor.isNull(_cursorIndexOfBrandRectLogo)) {
            _tmpBrandRectLogo = null;
          } else {
            _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
          }
          _item.setBrandRectLogo(_tmpBrandRectLogo);
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          _item.setBrandName(_tmpBrandName);
          final String _tmpBrandLogo;
          if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
            _tmpBrandLogo = null;
          } else {
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
          }
          _item.setBrandLogo(_tmpBrandLogo);
          final String _tmpProdAddSource;
          if (_cursor.isNull(_cursorIndexOfProdAddSource)) {
            _tmpProdAddSource = null;
          } else {
            _tmpProdAddSource = _cursor.getString(_cursorIndexOfProdAddSource);
          }
          _item.setProdAddSource(_tmpProdAddSource);
          final int _tmpProdPosition;
          _tmpProdPosition = _cursor.getInt(_cursorIndexOfProdPosition);
          _item.setProdPosition(_tmpProdPosition);
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final boolean _tmpIsReorder;
          final int _tmpIsReorderValue;
          _tmpIsReorderValue = _cursor.getInt(_cursorIndexOfIsReorder);
          // Any non-zero value counts as true, e.g. 1 or -1; only 0 gives false.
          _tmpIsReorder = _tmpIsReorderValue != 0;
          _item.setReorder(_tmpIsReorder);
          final boolean _tmpIsMiam;
          final int _tmpIsMiamValue;
          _tmpIsMiamValue = _cursor.getInt(_cursorIndexOfIsMiam);
          _tmpIsMiam = _tmpIsMiamValue != 0;
          _item.setMiam(_tmpIsMiam);
          final String _tmpCurrencySymbol;
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null;
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          }
          _item.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item.setCurrencyPrecision(_tmpCurrencyPrecision);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item.setOfferPrice(_tmpOfferPrice);
          final int _tmpComboId;
          _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
          _item.setComboId(_tmpComboId);
          final int _tmpBrandId;
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _item.setBrandId(_tmpBrandId);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final int _tmpFeaturedCombo;
          _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
          _item.setFeaturedCombo(_tmpFeaturedCombo);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _item.setBackCalculatedTax(_tmpBackCalculatedTax);
          final int _tmpAvailableCartCombo;
          _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
          _item.setAvailableCartCombo(_tmpAvailableCartCombo);
          final int _tmpBoughtCount;
          _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
          _item.setBoughtCount(_tmpBoughtCount);
          // Rating is read as a double, while the prices above are read as floats. Keep each
          // getter matched to the setter's field type.
          final double _tmpRating;
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          // countOfRating is a primitive long and cannot carry null, while countOfGoodRating below
          // can.
          final long _tmpCountOfRating;
          _tmpCountOfRating = _cursor.getLong(_cursorIndexOfCountOfRating);
          _item.setCountOfRating(_tmpCountOfRating);
          final Long _tmpCountOfGoodRating;
          if (_cursor.isNull(_cursorIndexOfCountOfGoodRating)) {
            _tmpCountOfGoodRating = null;
          } else {
            _tmpCountOfGoodRating = _cursor.getLong(_cursorIndexOfCountOfGoodRating);
          }
          _item.setCountOfGoodRating(_tmpCountOfGoodRating);
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final String _tmpComboName;
          if (_cursor.isNull(_cursorIndexOfComboName)) {
            _tmpComboName = null;
          } else {
            _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
          }
          _item.setComboName(_tmpComboName);
          final String _tmpComboImageUrl;
          if (_cursor.isNull(_cursorIndexOfComboImageUrl)) {
            _tmpComboImageUrl = null;
          } else {
            _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
          }
          _item.setComboImageUrl(_tmpComboImageUrl);
          final String _tmpBrandLogoImageUrl;
          if (_cursor.isNull(_cursorIndexOfBrandLogoImageUrl)) {
            _tmpBrandLogoImageUrl = null;
          } else {
            _tmpBrandLogoImageUrl = _cursor.getString(_cursorIndexOfBrandLogoImageUrl);
          }
          _item.setBrandLogoImageUrl(_tmpBrandLogoImageUrl);
          final String _tmpSmallDescription;
          if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
            _tmpSmallDescription = null;
          } else {
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          }
          _item.setSmallDescription(_tmpSmallDescription);
          final int _tmpVegCombo;
          _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
          _item.setVegCombo(_tmpVegCombo);
          final String _tmpFeatureTagsJson;
          if (_cursor.isNull(_cursorIndexOfFeatureTags)) {
            _tmpFeatureTagsJson = null;
          } else {
            _tmpFeatureTagsJson = _cursor.getString(_cursorIndexOfFeatureTags);
          }
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmpFeatureTagsJson));
          final String _tmpPromoTagsJson;
          if (_cursor.isNull(_cursorIndexOfPromoTags)) {
            _tmpPromoTagsJson = null;
          } else {
            _tmpPromoTagsJson = _cursor.getString(_cursorIndexOfPromoTags);
          }
          _item.setPromoTags(__promoTagTypeConverter.stringToObjectList(_tmpPromoTagsJson));
          final int _tmpServes;
          _tmpServes = _cursor.getInt(_cursorIndexOfServes);
          _item.setServes(_tmpServes);
          final int _tmpSurePoints;
          _tmpSurePoints = _cursor.getInt(_cursorIndexOfSurePoints);
          _item.setSurePoints(_tmpSurePoints);
          final Integer _tmpTaxCategory;
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTaxCategory(_tmpTaxCategory);
          final String _tmpSwitchOffMsg;
          if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
            _tmpSwitchOffMsg = null;
          } else {
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          }
          _item.setSwitchOffMsg(_tmpSwitchOffMsg);
          final int _tmpSwitchedOff;
          _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          _item.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpSwitchOffReason;
          if (_cursor.isNull(_cursorIndexOfSwitchOffReason)) {
            _tmpSwitchOffReason = null;
          } else {
            _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
          }
          _item.setSwitchOffReason(_tmpSwitchOffReason);
          final float _tmpComboSavings;
          _tmpComboSavings = _cursor.getFloat(_cursorIndexOfComboSavings);
          _item.setComboSavings(_tmpComboSavings);
          // This value has three states. Null stays null, 0 gives false, and any other value gives
          // true, e.g. 2 gives true.
          final Boolean _tmpIsCrossListed;
          final Integer _tmpIsCrossListedValue;
          if (_cursor.isNull(_cursorIndexOfIsCrossListed)) {
            _tmpIsCrossListedValue = null;
          } else {
            _tmpIsCrossListedValue = _cursor.getInt(_cursorIndexOfIsCrossListed);
          }
          if (_tmpIsCrossListedValue == null) {
            _tmpIsCrossListed = null;
          } else {
            _tmpIsCrossListed = _tmpIsCrossListedValue != 0;
          }
          _item.setCrossListed(_tmpIsCrossListed);
          final Integer _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          // Unlike isCrossListed, promotionView has no null state: a null column still becomes a
          // plain boolean here.
          final boolean _tmpPromotionView;
          final int _tmpPromotionViewValue;
          _tmpPromotionViewValue = _cursor.getInt(_cursorIndexOfPromotionView);
          _tmpPromotionView = _tmpPromotionViewValue != 0;
          _item.setPromotionView(_tmpPromotionView);
          // The details object from the top of the loop is attached last. It is null when its four
          // columns were all null.
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. If a
        // converter or setter throws, endTransaction runs without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the statement are both closed here, before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData over the combo_set_product row for this product and set. The query does not
   * run here; it runs in call(), possibly more than once. No matching row gives null.
   */
  @Override
  public LiveData<SetProduct> getSetProduct(int productId, int parentSetId) {
    final String _sql = "SELECT * FROM combo_set_product WHERE productId = ? AND parentSetId = ?";
    // The statement is bound once here and reused for every run of call(). The ids stay fixed for
    // the life of the returned LiveData; other ids need a new call to this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentSetId);
    // The table list must name the table the query reads. Keep the two in step if the query
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product"}, true, new Callable<SetProduct>() {
      @Override
      public SetProduct call() throws Exception {
        // Each run reads in its own transaction, which the finally ends even when mapping throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfParentSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetName");
            final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
            final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
            // The column is matched exactly as spelled, "backCaluclatedTax". Renaming the column
            // or this string alone breaks the match.
            final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
            final SetProduct _result;
            // Only the first matching row is used. Further rows with the same ids are ignored, and
            // no row gives null.
            if(_cursor.moveToFirst()) {
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              // productId goes in through the constructor; every other field is set afterwards.
              _result = new SetProduct(_tmpProductId);
              final int _tmpSetProductDbId;
              _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
              _result.setSetProductDbId(_tmpSetProductDbId);
              final int _tmpParentSetId;
              _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
              _result.setParentSetId(_tmpParentSetId);
              final String _tmpParentSetName;
              if (_cursor.isNull(_cursorIndexOfParentSetName)) {
                _tmpParentSetName = null;
              } else {
                _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
              }
              _result.setParentSetName(_tmpParentSetName);
              final int _tmpEnabledSetProduct;
              _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
              _result.setEnabledSetProduct(_tmpEnabledSetProduct);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _result.setQuantity(_tmpQuantity);
              final String _tmpProductName;
              if (_cursor.isNull(_cursorIndexOfProductName)) {
                _tmpProductName = null;
              } else {
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              }
              _result.setProductName(_tmpProductName);
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _result.setVegProduct(_tmpVegProduct);
              final int _tmpCustomizableSetProduct;
              _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
              _result.setCustomizableSetProduct(_tmpCustomizableSetProduct);
              final int _tmpDefaultSelected;
              _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
              _result.setDefaultSelected(_tmpDefaultSelected);
              final int _tmpBackCaluclatedTax;
              _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
              _result.setBackCaluclatedTax(_tmpBackCaluclatedTax);
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _result.setSpiceLevel(_tmpSpiceLevel);
              final String _tmpProductImageUrl;
              if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
                _tmpProductImageUrl = null;
              } else {
                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              }
              _result.setProductImageUrl(_tmpProductImageUrl);
              final String _tmpSmallDescription;
              if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                _tmpSmallDescription = null;
              } else {
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              }
              _result.setSmallDescription(_tmpSmallDescription);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _result.setFeaturedProduct(_tmpFeaturedProduct);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _result.setPreparationTime(_tmpPreparationTime);
              final String _tmpSimilarSetIdsJson;
              if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
                _tmpSimilarSetIdsJson = null;
              } else {
                _tmpSimilarSetIdsJson = _cursor.getString(_cursorIndexOfSimilarSetIds);
              }
              _result.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmpSimilarSetIdsJson));
              final int _tmpParentComboId;
              _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
              _result.setParentComboId(_tmpParentComboId);
              // Here sequence is a plain int, unlike the nullable sequence of search_combo rows.
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _result.setSequence(_tmpSequence);
              final boolean _tmpIsExpanded;
              final int _tmpIsExpandedValue;
              _tmpIsExpandedValue = _cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmpIsExpandedValue != 0;
              _result.setExpanded(_tmpIsExpanded);
              final boolean _tmpIsChecked;
              final int _tmpIsCheckedValue;
              _tmpIsCheckedValue = _cursor.getInt(_cursorIndexOfIsChecked);
              _tmpIsChecked = _tmpIsCheckedValue != 0;
              _result.setChecked(_tmpIsChecked);
              final String _tmpSwitchOffMsg;
              if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                _tmpSwitchOffMsg = null;
              } else {
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              }
              _result.setSwitchOffMsg(_tmpSwitchOffMsg);
              // Here switchedOff is nullable, unlike the int read for search_combo rows; a null
              // column stays null.
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _result.setSwitchedOff(_tmpSwitchedOff);
              final int _tmpVariationProduct;
              _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
              _result.setVariationProduct(_tmpVariationProduct);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the statement is kept for the next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is handed to g only here, when this Callable is finalized, not after each
      // query, because every run of call() reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the same row as getSetProduct, but once and on the calling thread. The parameters come
   * as parentSetId, productId, the reverse of getSetProduct. Both are ints, so a swapped call
   * still compiles and quietly looks up the wrong row.
   */
  @Override
  public SetProduct getSetProductById(int parentSetId, int productId) {
    // Any throwable is passed on unchecked
    try {
      final String _sql = "SELECT * FROM combo_set_product WHERE parentSetId = ? AND productId = ?";
      // Placeholder 1 is parentSetId and placeholder 2 is productId, matching this WHERE clause.
      // It lists them in the opposite order from getSetProduct's query, so keep each bind paired
      // with its own SQL.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, parentSetId);
      _argIndex = 2;
      _statement.bindLong(_argIndex, productId);
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
          final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
          final int _cursorIndexOfParentSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetName");
          final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
          final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
          final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
          // The column is matched exactly as spelled, "backCaluclatedTax". Renaming the column or
          // this string alone breaks the match.
          final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
          final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
          final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
          final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
          final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
          final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
          final int _cursorIndexOfVariationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "variationProduct");
          final SetProduct _result;
          if(_cursor.moveToFirst()) {
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            _result = new SetProduct(_tmpProductId);
            final int _tmpSetProductDbId;
            _tmpSetProductDbId = _cursor.getInt(_cursorIndexOfSetProductDbId);
            _result.setSetProductDbId(_tmpSetProductDbId);
            final int _tmpParentSetId;
            _tmpParentSetId = _cursor.getInt(_cursorIndexOfParentSetId);
            _result.setParentSetId(_tmpParentSetId);
            final String _tmpParentSetName;
            if (_cursor.isNull(_cursorIndexOfParentSetName)) {
              _tmpParentSetName = null;
            } else {
              _tmpParentSetName = _cursor.getString(_cursorIndexOfParentSetName);
            }
            _result.setParentSetName(_tmpParentSetName);
            final int _tmpEnabledSetProduct;
            _tmpEnabledSetProduct = _cursor.getInt(_cursorIndexOfEnabledSetProduct);
            _result.setEnabledSetProduct(_tmpEnabledSetProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _result.setProductName(_tmpProductName);
            final int _tmpVegProduct;
            _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
            _result.setVegProduct(_tmpVegProduct);
            final int _tmpCustomizableSetProduct;
            _tmpCustomizableSetProduct = _cursor.getInt(_cursorIndexOfCustomizableSetProduct);
            _result.setCustomizableSetProduct(_tmpCustomizableSetProduct);
            final int _tmpDefaultSelected;
            _tmpDefaultSelected = _cursor.getInt(_cursorIndexOfDefaultSelected);
            _result.setDefaultSelected(_tmpDefaultSelected);
            final int _tmpBackCaluclatedTax;
            _tmpBackCaluclatedTax = _cursor.getInt(_cursorIndexOfBackCaluclatedTax);
            _result.setBackCaluclatedTax(_tmpBackCaluclatedTax);
            final int _tmpSpiceLevel;
            _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
            _result.setSpiceLevel(_tmpSpiceLevel);
            final String _tmpProductImageUrl;
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            _result.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpSmallDescription;
            if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
              _tmpSmallDescription = null;
            } else {
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            }
            _result.setSmallDescription(_tmpSmallDescription);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            _result.setFeaturedProduct(_tmpFeaturedProduct);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            _result.setPreparationTime(_tmpPreparationTime);
            final String _tmpSimilarSetIdsJson;
            if (_cursor.isNull(_cursorIndexOfSimilarSetIds)) {
              _tmpSimilarSetIdsJson = null;
            } else {
              _tmpSimilarSetIdsJson = _cursor.getString(_cursorIndexOfSimilarSetIds);
            }
            _result.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmpSimilarSetIdsJson));
            final int _tmpParentComboId;
            _tmpParentComboId = _cursor.getInt(_cursorIndexOfParentComboId);
            _result.setParentComboId(_tmpParentComboId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _result.setSequence(_tmpSequence);
            final boolean _tmpIsExpanded;
            final int _tmpIsExpandedValue;
            _tmpIsExpandedValue = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmpIsExpandedValue != 0;
            _result.setExpanded(_tmpIsExpanded);
            final boolean _tmpIsChecked;
            final int _tmpIsCheckedValue;
            _tmpIsCheckedValue = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmpIsCheckedValue != 0;
            _result.setChecked(_tmpIsChecked);
            final String _tmpSwitchOffMsg;
            if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
              _tmpSwitchOffMsg = null;
            } else {
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            }
            _result.setSwitchOffMsg(_tmpSwitchOffMsg);
            final Integer _tmpSwitchedOff;
            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
              _tmpSwitchedOff = null;
            } else {
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
            }
            _result.setSwitchedOff(_tmpSwitchedOff);
            final int _tmpVariationProduct;
            _tmpVariationProduct = _cursor.getInt(_cursorIndexOfVariationProduct);
            _result.setVariationProduct(_tmpVariationProduct);
          } else {
            _result = null;
          }
          // Marked successful after the row, or null, has been mapped. A throw skips this, and the
          // outer catch passes it on.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public void removeCategoryComboQuantity(int comboId, int categoryId) {
    // Throws if called from inside a suspending coroutine transaction. This blocking call must run
    // on its own thread, outside such a context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCategoryComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    // The write runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even after a failure. Without it, later
      // acquire calls could not reuse the compiled statement.
      __preparedStmtOfRemoveCategoryComboQuantity.release(_stmt);
    }
  }

  @Override
  public void removeComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveComboProductQuantity.acquire();
    int _argIndex = 1;
    // Binding follows the statement's placeholder order, not the parameter order. Placeholder 1
    // gets comboId although productId is the first parameter, so swapping these would silently
    // target another row.
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeGridCardComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGridCardComboProductQuantity.acquire();
    int _argIndex = 1;
    // As in removeComboProductQuantity, comboId is bound first and productId second.
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveGridCardComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeMamComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMamComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMamComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeMustTryComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMustTryComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMustTryComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeReorderComboProductQuantity(int productId, int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReorderComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReorderComboProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSearchComboQuantity(int comboId, int searchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchComboQuantity.acquire();
    int _argIndex = 1;
    // comboId is bound first and searchId second, matching the parameter order here.
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, searchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetComboQuantity() {
    // No arguments are bound, so the reset applies to every row the statement matches, not to a
    // single combo.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetGridCardComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetGridCardComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetGridCardComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetMamComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetMamComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetMamComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetMustTryComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetMustTryComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetMustTryComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetReorderComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetReorderComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetReorderComboQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchComboQuantity.release(_stmt);
    }
  }

  @Override
  public void selectSetProduct(int comboId, int setId, int productId) {
    // Selecting runs as one statement in one transaction, so readers never see the set
    // half-updated by this call.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectSetProduct.acquire();
    int _argIndex = 1;
    // setId fills both placeholder 1 and placeholder 3 because the statement uses it twice. Both
    // bindings must change together if the statement changes.
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelectSetProduct.release(_stmt);
    }
  }

  @Override
  public void unSelectAllSetProducts(int comboId) {
    // Only comboId is bound, so the unselect covers every set product of that combo at once.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectAllSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnSelectAllSetProducts.release(_stmt);
    }
  }

  @Override
  public void updateCollectionComboSet(CollectionComboSet collectionComboSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object is updated inside the transaction. If the adapter throws, nothing is
      // committed.
      __updateAdapterOfCollectionComboSet.handle(collectionComboSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComboOfferPrice(int comboId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComboOfferPrice.acquire();
    int _argIndex = 1;
    // Only comboId is bound. The new offer price comes from the statement itself, not from a
    // caller-supplied value.
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComboOfferPrice.release(_stmt);
    }
  }

  @Override
  public void updateComboProductDetails(CollectionCombo collectionCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionCombo.handle(collectionCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateComboProducts(ArrayList<CollectionCombo> collectionCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a failure part-way leaves none of the
      // rows changed. An empty list commits without touching any row.
      __updateAdapterOfCollectionCombo.handleMultiple(collectionCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGridCardComboProducts(ArrayList<GridCardCombo> gridCardCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All grid card combos in the list are written together or not at all.
      __updateAdapterOfGridCardCombo.handleMultiple(gridCardCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMamComboProducts(ArrayList<MakeAMealCombo> makeAMealCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All make-a-meal combos in the list are written together or not at all.
      __updateAdapterOfMakeAMealCombo.handleMultiple(makeAMealCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMustTryComboProducts(ArrayList<MustTryCombo> mustTryCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All must-try combos in the list are written together or not at all.
      __updateAdapterOfMustTryCombo.handleMultiple(mustTryCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReorderComboProducts(ArrayList<ReorderCombo> reorderCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All reorder combos in the list are written together or not at all.
      __updateAdapterOfReorderCombo.handleMultiple(reorderCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSearchCombos(ArrayList<SearchCombo> searchCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All search combos in the list are written together or not at all.
      __updateAdapterOfSearchCombo.handleMultiple(searchCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSetProduct(int productId, int setId, int comboQuantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetProduct.acquire();
    int _argIndex = 1;
    // Placeholders run productId, comboQuantity, setId. The method's parameter order (productId,
    // setId, comboQuantity) differs, so the index, not the position in the signature, decides what
    // is bound.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboQuantity);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, setId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetProduct.release(_stmt);
    }
  }

  @Override
  public void updateSetProducts(int comboId, int setId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetProducts.acquire();
    int _argIndex = 1;
    // setId goes to placeholder 1 and comboId to placeholder 2, the reverse of the parameter
    // order.
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetProducts.release(_stmt);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
