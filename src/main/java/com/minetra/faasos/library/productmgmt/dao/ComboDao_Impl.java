package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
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

// Type converters, the database handle, and the insert, update and prepared-statement helpers.
public final class ComboDao_Impl implements ComboDao {
  /**
   * Each converter is a single instance owned by this DAO. Every query and adapter here uses it,
   * on whatever thread calls in, so any state it keeps is shared across those calls.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final PromoTagTypeConverter __promoTagTypeConverter = new PromoTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final CollectionComboSetTypeConverter __collectionComboSetTypeConverter = new CollectionComboSetTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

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
   * An update adapter matches rows by primary key only. An entity whose key has no row changes
   * nothing and adds zero to the returned count.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionComboSet> __updateAdapterOfCollectionComboSet;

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

}
