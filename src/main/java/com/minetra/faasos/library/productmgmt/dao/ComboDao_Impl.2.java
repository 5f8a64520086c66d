package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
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

public final class ComboDao_Impl implements ComboDao {
  /**
   * Every adapter and statement below is built on this one database instance and runs on its
   * connections.
   */
  public final RoomDatabase __db;

  /**
   * Each converter is created once per DAO and shared by every adapter that stores the same list
   * type. All the combo tables therefore serialize tags through the same object.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Used only for combo_set.similarSets, in both the insert and the update adapter.
   */
  public final CollectionComboSetTypeConverter __collectionComboSetTypeConverter = new CollectionComboSetTypeConverter();

  /**
   * Serializes combo_set.brandList in both the insert and the update adapter.
   */
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  /**
   * Serializes combo_set_product.similarSetIds on insert.
   */
  public final SimilarSetIdsTypeConverter __similarSetIdsTypeConverter = new SimilarSetIdsTypeConverter();

  /**
   * Insert adapters all use INSERT OR REPLACE, so inserting an existing key overwrites the whole
   * row.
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

  public final EntityDeletionOrUpdateAdapter<CollectionCombo> __updateAdapterOfCollectionCombo;

  public final EntityDeletionOrUpdateAdapter<ReorderCombo> __updateAdapterOfReorderCombo;

  public final EntityDeletionOrUpdateAdapter<SearchCombo> __updateAdapterOfSearchCombo;

  public final EntityDeletionOrUpdateAdapter<GridCardCombo> __updateAdapterOfGridCardCombo;

  public final EntityDeletionOrUpdateAdapter<MakeAMealCombo> __updateAdapterOfMakeAMealCombo;

  public final EntityDeletionOrUpdateAdapter<MustTryCombo> __updateAdapterOfMustTryCombo;

  /**
   * Statements with placeholders take their values per call in the order the ? marks appear. Those
   * without placeholders run as written.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetComboQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetReorderComboQuantity;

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
}
