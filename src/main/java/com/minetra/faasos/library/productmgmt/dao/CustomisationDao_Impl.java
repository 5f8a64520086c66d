/*
 * Stores and reads menu customisation data in four SQLite tables through Room: product
 * customisation groups, product customisations, and set-scoped copies of both that also carry a
 * parentSetId. The constructor builds insert adapters, update adapters and shared statements once
 * against the given database. Each write method acquires one of them, binds its arguments, runs it
 * in its own transaction and releases it. Read methods load group rows and collect their groupId
 * values. One of two private helpers then fetches the child customisations whose
 * parentCustomisationGroupId is among those values, and each group is paired with its list in a
 * mapper; LiveData variants wrap that same read in a Callable that the invalidation tracker
 * re-runs when the listed tables change.
 */
package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper;
import com.minetra.faasos.library.productmgmt.mappers.SetProductCustomisationGroupMapper;
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation;
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup;
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation;
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CustomisationDao on top of one RoomDatabase. Every adapter and statement is built
 * once in the constructor and reused by each call. Beyond those reusable objects and the database
 * they point at, the instance keeps no state that changes from one call to the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomisationDao_Impl implements CustomisationDao {
    // Database that every adapter, shared statement and query in this class runs against. Write
    // methods use its begin, set-successful and end calls to wrap each statement in a transaction.
    // The relation-loading reads use the same calls so that the group query and the child query
    // see one consistent snapshot.
    public final RoomDatabase __db;

    // Inserts product_customisation_group rows with INSERT OR REPLACE. A row that clashes with an
    // existing one on a primary or unique key replaces it instead of failing, so adding the same
    // groups twice leaves one copy with the newer values.
    public final EntityInsertionAdapter<ProductCustomisationsGroup> __insertionAdapterOfProductCustomisationsGroup;

    // Same insert-or-replace behaviour for set_product_customisation_group, whose rows carry an
    // extra parentSetId column ahead of the group columns.
    public final EntityInsertionAdapter<SetProductCustomisationGroup> __insertionAdapterOfSetProductCustomisationGroup;

    // Insert-or-replace adapter for product customisations. It is used both by the batch add and
    // by setCustomisationSelection, which relies on the replace to overwrite a row that is already
    // stored.
    public final EntityInsertionAdapter<ProductCustomisation> __insertionAdapterOfProductCustomisation;

    // Insert-or-replace adapter for set_product_customisation rows. parentSetId is bound first, so
    // every other position is one higher than in the product adapter.
    public final EntityInsertionAdapter<SetProductCustomisation> __insertionAdapterOfSetProductCustomisation;

    // Update adapter for product_customisation. It rewrites all 31 columns of the row identified
    // by customisationId, parentCustomisationGroupId, parentProductId and productGroupId, all
    // taken from the entity itself.
    public final EntityDeletionOrUpdateAdapter<ProductCustomisation> __updateAdapterOfProductCustomisation;

    // Update adapter for set_product_customisation. It identifies the row by five columns: the
    // four used for products plus parentSetId.
    public final EntityDeletionOrUpdateAdapter<SetProductCustomisation> __updateAdapterOfSetProductCustomisation;

    // Each SharedSQLiteStatement field compiles its SQL when first acquired and hands the
    // statement out on acquire. A method must call release in finally; otherwise the next acquire
    // cannot reuse the compiled statement.
    public final SharedSQLiteStatement __preparedStmtOfClearCustomisationGroup;

    // Deletes every product_customisation row. It has no placeholders, so nothing is bound before
    // it runs.
    public final SharedSQLiteStatement __preparedStmtOfClearProductCustomisations;

    public final SharedSQLiteStatement __preparedStmtOfClearSetProductCustomisationGroup;

    public final SharedSQLiteStatement __preparedStmtOfClearSetProductCustomisations;

    // Single-choice selection for one customisation group of a product. One statement sets
    // selectedCustomisation to 1 for the chosen customisationId and to 0 for every sibling the
    // WHERE clause matches.
    public final SharedSQLiteStatement __preparedStmtOfSetSingleCustomisationSelected;

    // Set-scoped counterpart of the single-selection statement. Its WHERE clause adds parentSetId,
    // so only that set's copy of the group changes.
    public final SharedSQLiteStatement __preparedStmtOfSetSingleSetProductCustomisationSelected;

    // Copies selectedCustomisation into enabledCustomisation for one customisation group of a
    // product, turning the current selection into the enabled flags.
    public final SharedSQLiteStatement __preparedStmtOfHandleCustomisationEnableState;

    // Same copy for set_product_customisation. handleTempCustomisationEnableState acquires this
    // very field as well, so both methods share one compiled statement.
    public final SharedSQLiteStatement __preparedStmtOfHandleSetProductCustomisationEnableState;

    // Sets enabledCustomisation to 1 for every customisation of one group, whatever each row held
    // before.
    public final SharedSQLiteStatement __preparedStmtOfEnableAllCustomisations;

    // Set-scoped enable-all, filtered additionally by parentSetId.
    public final SharedSQLiteStatement __preparedStmtOfEnableAllSetProductCustomisations;

    // Clears selections in set_product_customisation for one set, product and product group across
    // all of its customisation groups. Unlike the other set statements, its WHERE clause has no
    // parentCustomisationGroupId.
    public final SharedSQLiteStatement __preparedStmtOfResetTempSelection;

    // Writes shouldUseOfferPrice on every product_customisation row, because its SQL has no WHERE
    // clause.
    public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationOfferPrice;

    // Moves set customisation groups from one parentSetId to another for a given product and
    // product group.
    public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationGroupParentSetId;

    // Moves the matching set_product_customisation rows in the same way. The two tables are
    // updated by separate statements, so running only one leaves the other table still on the old
    // parentSetId.
    public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationParentSetId;

    // Writes fixed flag values on product customisations. The flag values are part of the SQL
    // text, and the placeholders sit only in the WHERE clause.
    public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationMoreItemView;

    // Set-scoped version of the fixed flag update, with parentSetId added to the filter.
    public final SharedSQLiteStatement __preparedStmtOfUpdateSetCustomisationMoreItemView;

    // Deletes set groups for one set and product across every product group, since productGroupId
    // is not in its WHERE clause.
    public final SharedSQLiteStatement __preparedStmtOfClearSetProductCustomisationGroupOfVariants;

    // Deletes set customisations filtered the same way, by parentSetId and parentProductId only.
    public final SharedSQLiteStatement __preparedStmtOfClearSetProductCustomisationsOfVariants;

    // Builds every adapter and statement against __db. Each anonymous class supplies only SQL text
    // and, for the adapters, the binding from entity getters to placeholder positions. Adding a
    // column to a table therefore means changing the SQL, the bind order and the cursor readers
    // together.
    public CustomisationDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Binds a ProductCustomisationsGroup to ten positional placeholders. createQuery and bind
        // must list the columns in the same order.
        this.__insertionAdapterOfProductCustomisationsGroup = new EntityInsertionAdapter<ProductCustomisationsGroup>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind below:
                // parentProductId is 1 and variantType is 10.
                return "INSERT OR REPLACE INTO `product_customisation_group` (`parentProductId`,`productGroupId`,`errorStateOccurred`,`groupId`,`name`,`minSelection`,`maxSelection`,`sequence`,`productCategoryId`,`variantType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final ProductCustomisationsGroup entity) {
                // Each value goes to the position of its column in the INSERT list above. Moving a
                // column in the SQL without moving its bind call writes values into the wrong
                // column.
                statement.bindLong(1, entity.getParentProductId());
                statement.bindLong(2, entity.getProductGroupId());
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // The readers below restore it with != 0, so any nonzero stored value reads as
                // true.
                final int _tmp = entity.getErrorStateOccurred() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, entity.getGroupId());
                // bindString is only ever given non-null text. A null name becomes SQL NULL
                // through bindNull, and the readers turn NULL back into a null String.
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                // The selection limits and sequence are plain ints. sequence is the column the
                // ordered group queries sort by.
                statement.bindLong(6, entity.getMinSelection());
                statement.bindLong(7, entity.getMaxSelection());
                statement.bindLong(8, entity.getSequence());
                statement.bindLong(9, entity.getProductCategoryId());
                // variantType is nullable text, handled the same way as name.
                if (entity.getVariantType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getVariantType());
                }
            }
        };
        // Set group adapter. It binds the same columns as the product group with parentSetId
        // first, so everything shifts one place: errorStateOccurred moves from 3 to 4, and
        // variantType from 10 to 11.
        this.__insertionAdapterOfSetProductCustomisationGroup = new EntityInsertionAdapter<SetProductCustomisationGroup>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Eleven columns and eleven placeholders. The count of ? must equal the column
                // count, or the statement fails to compile.
                return "INSERT OR REPLACE INTO `set_product_customisation_group` (`parentSetId`,`parentProductId`,`productGroupId`,`errorStateOccurred`,`groupId`,`name`,`minSelection`,`maxSelection`,`sequence`,`productCategoryId`,`variantType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final SetProductCustomisationGroup entity) {
                // parentSetId at position 1 separates a set's copy of a group from the standalone
                // product group that has the same ids.
                statement.bindLong(1, entity.getParentSetId());
                statement.bindLong(2, entity.getParentProductId());
                statement.bindLong(3, entity.getProductGroupId());
                // Boolean flag stored as 1 or 0, as in the product group adapter.
                final int _tmp = entity.getErrorStateOccurred() ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.getGroupId());
                // A null name is bound as NULL at position 6.
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                statement.bindLong(7, entity.getMinSelection());
                statement.bindLong(8, entity.getMaxSelection());
                statement.bindLong(9, entity.getSequence());
                statement.bindLong(10, entity.getProductCategoryId());
                // A nullable variantType goes to the last position, 11.
                if (entity.getVariantType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getVariantType());
                }
            }
        };
        // Binds the 31 columns of a ProductCustomisation. Nullable text and Integer fields go
        // through bindNull, and all other ints and flags are bound directly. A new nullable column
        // needs the same null branch.
        this.__insertionAdapterOfProductCustomisation = new EntityInsertionAdapter<ProductCustomisation>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // 31 columns and 31 placeholders. The column order here matches the positions used
                // in bind and in the relation SELECT further down.
                return "INSERT OR REPLACE INTO `product_customisation` (`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`variantType`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final ProductCustomisation entity) {
                // Position 1 is parentCustomisationGroupId. The relation helper matches this
                // column against a group's groupId when it attaches customisations to groups.
                statement.bindLong(1, entity.getParentCustomisationGroupId());
                // Prices are bound as doubles. The readers in this class read them back with
                // getFloat.
                statement.bindDouble(2, entity.getDisplayPrice());
                statement.bindDouble(3, entity.getDisplayOfferPrice());
                // shouldUseOfferPrice is an int column that updateCustomisationOfferPrice later
                // overwrites for the whole table.
                statement.bindLong(4, entity.getShouldUseOfferPrice());
                // selectedCustomisation and enabledCustomisation are integers, not booleans. The
                // shared statements write 0 or 1 into them, and the queries compare
                // selectedCustomisation with 1.
                statement.bindLong(5, entity.getSelectedCustomisation());
                statement.bindLong(6, entity.getEnabledCustomisation());
                statement.bindLong(7, entity.getParentProductId());
                statement.bindLong(8, entity.getProductGroupId());
                // checkCount is stored as given; no statement in this class changes it after
                // insert.
                statement.bindLong(9, entity.getCheckCount());
                if (entity.getVariantType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getVariantType());
                }
                statement.bindLong(11, entity.getProductSize());
                // Three view flags are stored as 1 or 0 at positions 12 to 14. The more-item
                // statements later rewrite them for a whole group with fixed values.
                final int _tmp = entity.getMoreItemEmptyView() ? 1 : 0;
                statement.bindLong(12, _tmp);
                final int _tmp_1 = entity.getMoreItemViewClick() ? 1 : 0;
                statement.bindLong(13, _tmp_1);
                final int _tmp_2 = entity.getMoreItemView() ? 1 : 0;
                statement.bindLong(14, _tmp_2);
                statement.bindLong(15, entity.getSelectionType());
                // currencySymbol may be null and is then stored as NULL.
                if (entity.getCurrencySymbol() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCurrencySymbol());
                }
                // currencyPrecision and customisationId are non-null ints. customisationId is one
                // of the four key columns the update adapter uses to find the row.
                statement.bindLong(17, entity.getCurrencyPrecision());
                statement.bindLong(18, entity.getCustomisationId());
                if (entity.getName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getName());
                }
                // Price and offer price are both bound as doubles at positions 20 and 21.
                statement.bindDouble(20, entity.getPrice());
                statement.bindDouble(21, entity.getOfferPrice());
                if (entity.getCustomisationImageUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getCustomisationImageUrl());
                }
                if (entity.getSmallDescription() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSmallDescription());
                }
                // The veg flag, default flag, spice level and back-calculated flag are stored as
                // ints rather than booleans, and are read back with getInt.
                statement.bindLong(24, entity.getVegCustomisation());
                statement.bindLong(25, entity.getDefaultCustomisation());
                statement.bindLong(26, entity.getSpiceLevel());
                statement.bindLong(27, entity.getBackCalculatedCustomisation());
                // taxCategory is a nullable Integer, and null is stored as NULL. The null check
                // must come first, because bindLong takes a primitive and unboxing a null Integer
                // throws NullPointerException. Reading maps NULL back to null, which keeps an
                // absent category distinct from category 0.
                if (entity.getTaxCategory() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.getTaxCategory());
                }
                statement.bindLong(29, entity.getSequence());
                // switchOffMsg and switchedOff are both nullable, and each has its own NULL
                // branch.
                if (entity.getSwitchOffMsg() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getSwitchOffMsg());
                }
                if (entity.getSwitchedOff() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.getSwitchedOff());
                }
            }
        };
        // Set customisation adapter with 32 columns: parentSetId followed by the 31 of a product
        // customisation. Each product position is therefore one higher here; for example,
        // taxCategory moves from 28 to 29.
        this.__insertionAdapterOfSetProductCustomisation = new EntityInsertionAdapter<SetProductCustomisation>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // 32 placeholders for 32 columns. The order matches the SELECT in the set relation
                // helper.
                return "INSERT OR REPLACE INTO `set_product_customisation` (`parentSetId`,`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`variantType`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final SetProductCustomisation entity) {
                // parentSetId comes first. Together with customisationId,
                // parentCustomisationGroupId, parentProductId and productGroupId, it forms the key
                // the set update adapter matches on.
                statement.bindLong(1, entity.getParentSetId());
                statement.bindLong(2, entity.getParentCustomisationGroupId());
                statement.bindDouble(3, entity.getDisplayPrice());
                statement.bindDouble(4, entity.getDisplayOfferPrice());
                statement.bindLong(5, entity.getShouldUseOfferPrice());
                statement.bindLong(6, entity.getSelectedCustomisation());
                statement.bindLong(7, entity.getEnabledCustomisation());
                statement.bindLong(8, entity.getParentProductId());
                statement.bindLong(9, entity.getProductGroupId());
                statement.bindLong(10, entity.getCheckCount());
                if (entity.getVariantType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getVariantType());
                }
                statement.bindLong(12, entity.getProductSize());
                // View flags are converted to 1 or 0 at positions 13 to 15.
                final int _tmp = entity.getMoreItemEmptyView() ? 1 : 0;
                statement.bindLong(13, _tmp);
                final int _tmp_1 = entity.getMoreItemViewClick() ? 1 : 0;
                statement.bindLong(14, _tmp_1);
                final int _tmp_2 = entity.getMoreItemView() ? 1 : 0;
                statement.bindLong(15, _tmp_2);
                statement.bindLong(16, entity.getSelectionType());
                if (entity.getCurrencySymbol() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCurrencySymbol());
                }
                statement.bindLong(18, entity.getCurrencyPrecision());
                // customisationId sits at position 19 here, one past its position in the product
                // adapter.
                statement.bindLong(19, entity.getCustomisationId());
                if (entity.getName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getName());
                }
                statement.bindDouble(21, entity.getPrice());
                statement.bindDouble(22, entity.getOfferPrice());
                if (entity.getCustomisationImageUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getCustomisationImageUrl());
                }
                if (entity.getSmallDescription() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getSmallDescription());
                }
                statement.bindLong(25, entity.getVegCustomisation());
                statement.bindLong(26, entity.getDefaultCustomisation());
                statement.bindLong(27, entity.getSpiceLevel());
                statement.bindLong(28, entity.getBackCalculatedCustomisation());
                // Nullable taxCategory at position 29. The null branch runs before any unboxing.
                if (entity.getTaxCategory() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.getTaxCategory());
                }
                statement.bindLong(30, entity.getSequence());
                if (entity.getSwitchOffMsg() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getSwitchOffMsg());
                }
                // switchedOff is the last column, at position 32.
                if (entity.getSwitchedOff() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, entity.getSwitchedOff());
                }
            }
        };
        // Update adapter for product_customisation: 31 SET placeholders followed by 4 WHERE
        // placeholders, 35 in all, all filled from the same entity.
        this.__updateAdapterOfProductCustomisation = new EntityDeletionOrUpdateAdapter<ProductCustomisation>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // UPDATE OR ABORT: if the new values break a constraint, the statement is aborted
                // and throws. The caller's transaction is then never marked successful, and it
                // rolls back.
                return "UPDATE OR ABORT `product_customisation` SET `parentCustomisationGroupId` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`selectedCustomisation` = ?,`enabledCustomisation` = ?,`parentProductId` = ?,`productGroupId` = ?,`checkCount` = ?,`variantType` = ?,`productSize` = ?,`moreItemEmptyView` = ?,`moreItemViewClick` = ?,`moreItemView` = ?,`selectionType` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`customisationId` = ?,`name` = ?,`price` = ?,`offerPrice` = ?,`customisationImageUrl` = ?,`smallDescription` = ?,`vegCustomisation` = ?,`defaultCustomisation` = ?,`spiceLevel` = ?,`backCalculatedCustomisation` = ?,`taxCategory` = ?,`sequence` = ?,`switchOffMsg` = ?,`switchedOff` = ? WHERE `customisationId` = ? AND `parentCustomisationGroupId` = ? AND `parentProductId` = ? AND `productGroupId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final ProductCustomisation entity) {
                // Positions 1 to 31 repeat the insert adapter's order exactly. The two bind
                // methods must stay in step because they share the column list.
                statement.bindLong(1, entity.getParentCustomisationGroupId());
                statement.bindDouble(2, entity.getDisplayPrice());
                statement.bindDouble(3, entity.getDisplayOfferPrice());
                statement.bindLong(4, entity.getShouldUseOfferPrice());
                statement.bindLong(5, entity.getSelectedCustomisation());
                statement.bindLong(6, entity.getEnabledCustomisation());
                statement.bindLong(7, entity.getParentProductId());
                statement.bindLong(8, entity.getProductGroupId());
                statement.bindLong(9, entity.getCheckCount());
                if (entity.getVariantType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getVariantType());
                }
                statement.bindLong(11, entity.getProductSize());
                final int _tmp = entity.getMoreItemEmptyView() ? 1 : 0;
                statement.bindLong(12, _tmp);
                final int _tmp_1 = entity.getMoreItemViewClick() ? 1 : 0;
                statement.bindLong(13, _tmp_1);
                final int _tmp_2 = entity.getMoreItemView() ? 1 : 0;
                statement.bindLong(14, _tmp_2);
                statement.bindLong(15, entity.getSelectionType());
                if (entity.getCurrencySymbol() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCurrencySymbol());
                }
                statement.bindLong(17, entity.getCurrencyPrecision());
                // customisationId is written back into itself through SET and also used in WHERE
                // at position 32.
                statement.bindLong(18, entity.getCustomisationId());
                if (entity.getName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getName());
                }
                statement.bindDouble(20, entity.getPrice());
                statement.bindDouble(21, entity.getOfferPrice());
                if (entity.getCustomisationImageUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getCustomisationImageUrl());
                }
                if (entity.getSmallDescription() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSmallDescription());
                }
                statement.bindLong(24, entity.getVegCustomisation());
                statement.bindLong(25, entity.getDefaultCustomisation());
                statement.bindLong(26, entity.getSpiceLevel());
                statement.bindLong(27, entity.getBackCalculatedCustomisation());
                if (entity.getTaxCategory() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.getTaxCategory());
                }
                statement.bindLong(29, entity.getSequence());
                if (entity.getSwitchOffMsg() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getSwitchOffMsg());
                }
                if (entity.getSwitchedOff() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.getSwitchedOff());
                }
                // Positions 32 to 35 fill the WHERE clause from the entity's own key fields.
                // Because the SET list writes the same key values, an update never moves a row to
                // other keys, and an entity whose keys match no row changes nothing.
                statement.bindLong(32, entity.getCustomisationId());
                statement.bindLong(33, entity.getParentCustomisationGroupId());
                statement.bindLong(34, entity.getParentProductId());
                statement.bindLong(35, entity.getProductGroupId());
            }
        };
        // Set update adapter: 32 SET placeholders plus 5 WHERE placeholders, 37 in all.
        this.__updateAdapterOfSetProductCustomisation = new EntityDeletionOrUpdateAdapter<SetProductCustomisation>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The WHERE clause adds parentSetId, so only the copy that belongs to the entity's
                // set is updated, even when other sets hold the same customisation.
                return "UPDATE OR ABORT `set_product_customisation` SET `parentSetId` = ?,`parentCustomisationGroupId` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`selectedCustomisation` = ?,`enabledCustomisation` = ?,`parentProductId` = ?,`productGroupId` = ?,`checkCount` = ?,`variantType` = ?,`productSize` = ?,`moreItemEmptyView` = ?,`moreItemViewClick` = ?,`moreItemView` = ?,`selectionType` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`customisationId` = ?,`name` = ?,`price` = ?,`offerPrice` = ?,`customisationImageUrl` = ?,`smallDescription` = ?,`vegCustomisation` = ?,`defaultCustomisation` = ?,`spiceLevel` = ?,`backCalculatedCustomisation` = ?,`taxCategory` = ?,`sequence` = ?,`switchOffMsg` = ?,`switchedOff` = ? WHERE `customisationId` = ? AND `parentCustomisationGroupId` = ? AND `parentSetId` = ? AND `parentProductId` = ? AND `productGroupId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final SetProductCustomisation entity) {
                // Positions 1 to 32 follow the set insert adapter's order.
                statement.bindLong(1, entity.getParentSetId());
                statement.bindLong(2, entity.getParentCustomisationGroupId());
                statement.bindDouble(3, entity.getDisplayPrice());
                statement.bindDouble(4, entity.getDisplayOfferPrice());
                statement.bindLong(5, entity.getShouldUseOfferPrice());
                statement.bindLong(6, entity.getSelectedCustomisation());
                statement.bindLong(7, entity.getEnabledCustomisation());
                statement.bindLong(8, entity.getParentProductId());
                statement.bindLong(9, entity.getProductGroupId());
                statement.bindLong(10, entity.getCheckCount());
                if (entity.getVariantType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getVariantType());
                }
                statement.bindLong(12, entity.getProductSize());
                final int _tmp = entity.getMoreItemEmptyView() ? 1 : 0;
                statement.bindLong(13, _tmp);
                final int _tmp_1 = entity.getMoreItemViewClick() ? 1 : 0;
                statement.bindLong(14, _tmp_1);
                final int _tmp_2 = entity.getMoreItemView() ? 1 : 0;
                statement.bindLong(15, _tmp_2);
                statement.bindLong(16, entity.getSelectionType());
                if (entity.getCurrencySymbol() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCurrencySymbol());
                }
                statement.bindLong(18, entity.getCurrencyPrecision());
                statement.bindLong(19, entity.getCustomisationId());
                if (entity.getName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getName());
                }
                statement.bindDouble(21, entity.getPrice());
                statement.bindDouble(22, entity.getOfferPrice());
                if (entity.getCustomisationImageUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getCustomisationImageUrl());
                }
                if (entity.getSmallDescription() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getSmallDescription());
                }
                statement.bindLong(25, entity.getVegCustomisation());
                statement.bindLong(26, entity.getDefaultCustomisation());
                statement.bindLong(27, entity.getSpiceLevel());
                statement.bindLong(28, entity.getBackCalculatedCustomisation());
                if (entity.getTaxCategory() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.getTaxCategory());
                }
                statement.bindLong(30, entity.getSequence());
                if (entity.getSwitchOffMsg() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getSwitchOffMsg());
                }
                if (entity.getSwitchedOff() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, entity.getSwitchedOff());
                }
                // Positions 33 to 37 are the key columns in WHERE order: customisationId,
                // parentCustomisationGroupId, parentSetId, parentProductId and productGroupId.
                statement.bindLong(33, entity.getCustomisationId());
                statement.bindLong(34, entity.getParentCustomisationGroupId());
                statement.bindLong(35, entity.getParentSetId());
                statement.bindLong(36, entity.getParentProductId());
                statement.bindLong(37, entity.getProductGroupId());
            }
        };
        // Full-table delete of product groups. It has no placeholders, so callers bind nothing
        // before executing.
        this.__preparedStmtOfClearCustomisationGroup = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM product_customisation_group";
                return _query;
            }
        };
        this.__preparedStmtOfClearProductCustomisations = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM product_customisation";
                return _query;
            }
        };
        // Full-table delete of set groups across every set.
        this.__preparedStmtOfClearSetProductCustomisationGroup = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM set_product_customisation_group";
                return _query;
            }
        };
        this.__preparedStmtOfClearSetProductCustomisations = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM set_product_customisation";
                return _query;
            }
        };
        // Single-choice selection for one customisation group of a product.
        this.__preparedStmtOfSetSingleCustomisationSelected = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The CASE compares each matched row's customisationId with the first argument.
                // For example, a group holding ids 11, 12 and 13 with 12 passed ends with 0, 1 and
                // 0. If the id is not in the group, all three become 0.
                final String _query = "UPDATE product_customisation SET selectedCustomisation = CASE customisationId WHEN ? THEN 1 ELSE 0 END WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetSingleSetProductCustomisationSelected = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Five placeholders: the chosen customisationId, then parentCustomisationGroupId,
                // parentSetId, parentProductId and productGroupId.
                final String _query = "UPDATE set_product_customisation SET selectedCustomisation = CASE customisationId WHEN ? THEN 1 ELSE 0 END WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfHandleCustomisationEnableState = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // For each row, enabled becomes whatever selected holds. A row with selected 1 and
                // enabled 0 ends as 1 and 1; a row with selected 0 and enabled 1 ends as 0 and 0.
                final String _query = "UPDATE product_customisation SET enabledCustomisation = selectedCustomisation WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfHandleSetProductCustomisationEnableState = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Same copy for set customisations, with four WHERE placeholders.
                final String _query = "UPDATE set_product_customisation SET enabledCustomisation = selectedCustomisation WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfEnableAllCustomisations = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Unconditional enable; the selection column is left as it is.
                final String _query = "UPDATE product_customisation SET enabledCustomisation = 1 WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfEnableAllSetProductCustomisations = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Set-scoped enable-all, with four WHERE placeholders in the order group, set,
                // product, product group.
                final String _query = "UPDATE set_product_customisation SET enabledCustomisation = 1 WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfResetTempSelection = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Three placeholders: parentSetId, parentProductId and productGroupId.
                final String _query = "UPDATE set_product_customisation SET selectedCustomisation = 0 WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCustomisationOfferPrice = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The only placeholder is the new value. With no WHERE clause, every row of the
                // table is changed.
                final String _query = "UPDATE product_customisation SET shouldUseOfferPrice = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCustomisationGroupParentSetId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The first placeholder is the new set id and the second is the old one. For
                // example, moving from set 5 to set 42 for product 100 and product group 2
                // rewrites only rows holding 5. Rows already on 42 are untouched.
                final String _query = "UPDATE set_product_customisation_group SET parentSetId = ? WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCustomisationParentSetId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Same old-to-new move for customisations. It filters on parentSetId,
                // parentProductId and productGroupId but not on parentCustomisationGroupId, so all
                // customisation groups of that product group move together.
                final String _query = "UPDATE set_product_customisation SET parentSetId = ? WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCustomisationMoreItemView = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The three flag values are literals in the SQL. After the update,
                // moreItemViewClick is 1 and moreItemView and moreItemEmptyView are 0 for every
                // matched row.
                final String _query = "UPDATE product_customisation SET moreItemViewClick = 1 ,moreItemView = 0 ,moreItemEmptyView = 0 WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSetCustomisationMoreItemView = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Set version with four WHERE placeholders: parentCustomisationGroupId,
                // parentSetId, parentProductId and productGroupId.
                final String _query = "UPDATE set_product_customisation SET moreItemViewClick = 1 ,moreItemView = 0 ,moreItemEmptyView = 0 WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearSetProductCustomisationGroupOfVariants = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only two placeholders, so rows of every productGroupId for this set and product
                // are deleted.
                final String _query = "DELETE FROM set_product_customisation_group WHERE parentSetId = ? AND parentProductId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfClearSetProductCustomisationsOfVariants = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Same two-key delete on the customisation table. Together with the group delete,
                // it removes a set's data for one product from both tables.
                final String _query = "DELETE FROM set_product_customisation WHERE parentSetId = ? AND parentProductId = ? ";
                return _query;
            }
        };
    }

    // Adds product groups as one batch. Either every row is written, or, if any insert throws,
    // none are.
    @Override
    public void addProductCustomisationGroup(
            @NonNull final List<? extends ProductCustomisationsGroup> productCustomisation) {
        // Throws if this thread is inside a suspending Room transaction. This blocking method must
        // not run there.
        __db.assertNotSuspendingTransaction();
        // The transaction wraps the whole list, and insert runs one statement per entity.
        // endTransaction in finally commits only if setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductCustomisationsGroup.insert(productCustomisation);
            // This line is skipped when an insert throws. endTransaction then rolls back every row
            // of the list, not just the failing one.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same all-or-nothing batch insert for set groups. The list parameter here is typed exactly,
    // without the wildcard of the product version.
    @Override
    public void addSetProductCustomisationGroup(
            @NonNull final List<SetProductCustomisationGroup> setProductCustomisationGroup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetProductCustomisationGroup.insert(setProductCustomisationGroup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert of product customisations in one transaction. An empty list opens and commits a
    // transaction that writes nothing.
    @Override
    public void addProductCustomisation(
            @NonNull final List<? extends ProductCustomisation> productCustomisation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductCustomisation.insert(productCustomisation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert of set customisations. Entities in the list that clash on a key are resolved by
    // the replace rule, so the last of them in list order is the one left stored.
    @Override
    public void addSetProductCustomisation(
            @NonNull final List<SetProductCustomisation> setProductCustomisation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetProductCustomisation.insert(setProductCustomisation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Saves one customisation with insert-or-replace, so a selection change is persisted by
    // writing the whole entity back. Every column is overwritten from the entity, not only
    // selectedCustomisation.
    @Override
    public void setCustomisationSelection(final ProductCustomisation customisation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductCustomisation.insert(customisation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates one product customisation, found by its four key fields. The row count returned by
    // handle is not used, so a missing row goes unreported.
    @Override
    public void updateCustomisation(final ProductCustomisation customisation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfProductCustomisation.handle(customisation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Set-scoped update matched on five key fields. Its row count is likewise unused.
    @Override
    public void updateSetProductCustomisation(final SetProductCustomisation customisation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSetProductCustomisation.handle(customisation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties product_customisation_group. Customisation rows are cleared separately by
    // clearProductCustomisations.
    @Override
    public void clearCustomisationGroup() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block. The shared statement is therefore returned whether the delete
        // succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomisationGroup.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; the value is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearCustomisationGroup.release(_stmt);
        }
    }

    // Empties product_customisation. Nothing here touches the group table.
    @Override
    public void clearProductCustomisations() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductCustomisations.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearProductCustomisations.release(_stmt);
        }
    }

    // Empties set_product_customisation_group for all sets.
    @Override
    public void clearSetProductCustomisationGroup() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSetProductCustomisationGroup.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSetProductCustomisationGroup.release(_stmt);
        }
    }

    // Removes the set groups of one product inside one set, whatever their productGroupId.
    @Override
    public void clearSetProductCustomisationGroupOfVariants(int parentSetId, int parentProductId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSetProductCustomisationGroupOfVariants.acquire();
        // Arguments are bound before the transaction starts. Binding needs only the acquired
        // statement, not an open transaction.
        _stmt.bindLong(1, parentSetId);
        _stmt.bindLong(2, parentProductId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSetProductCustomisationGroupOfVariants.release(_stmt);
        }
    }

    // Empties set_product_customisation for all sets.
    @Override
    public void clearSetProductCustomisations() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSetProductCustomisations.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSetProductCustomisations.release(_stmt);
        }
    }

    // Removes the set customisations of one product inside one set, across every customisation
    // group and product group.
    @Override
    public void clearSetProductCustomisationsOfVariants(int parentSetId, int parentProductId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSetProductCustomisationsOfVariants.acquire();
        _stmt.bindLong(1, parentSetId);
        _stmt.bindLong(2, parentProductId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSetProductCustomisationsOfVariants.release(_stmt);
        }
    }

    // Marks one customisation as selected in a product's group and clears the rest, all in one
    // UPDATE. At no point are two rows of the group selected.
    @Override
    public void setSingleCustomisationSelected(int customisationId, int
            parentCustomisationGroupId, int productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSingleCustomisationSelected.acquire();
        // Placeholder order is customisationId, parentCustomisationGroupId, parentProductId and
        // productGroupId. The productId and groupId arguments fill the last two.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, customisationId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentCustomisationGroupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetSingleCustomisationSelected.release(_stmt);
        }
    }

    // Set-scoped single selection. parentSetId narrows it to one set's copy of the group.
    @Override
    public void setSingleSetProductCustomisationSelected(int customisationId, int
            parentCustomisationGroupId, int parentSetId, int productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSingleSetProductCustomisationSelected.acquire();
        // Binding order: customisationId, parentCustomisationGroupId, parentSetId, then productId
        // as parentProductId and groupId as productGroupId.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, customisationId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentCustomisationGroupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, parentSetId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetSingleSetProductCustomisationSelected.release(_stmt);
        }
    }

    // Copies selection into enablement for one group. Calling setSingleCustomisationSelected first
    // and this second leaves exactly the chosen row enabled, as long as its id is in the group.
    @Override
    public void handleCustomisationEnableState(int parentCustomisationGroupId, int productId,
                                               int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfHandleCustomisationEnableState.acquire();
        // Bound as parentCustomisationGroupId, parentProductId and productGroupId, in that order.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentCustomisationGroupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfHandleCustomisationEnableState.release(_stmt);
        }
    }

    // Set-scoped copy of selection into enablement, matched on four keys.
    @Override
    public void handleSetProductCustomisationEnableState(int parentCustomisationGroupId, int
            parentSetId, int productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfHandleSetProductCustomisationEnableState.acquire();
        // Bound in WHERE order: group, set, product, then product group.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentCustomisationGroupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentSetId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfHandleSetProductCustomisationEnableState.release(_stmt);
        }
    }

    // Acquires the same statement as handleSetProductCustomisationEnableState. Calling either
    // method with the same arguments has the same effect on set_product_customisation.
    @Override
    public void handleTempCustomisationEnableState(int parentCustomisationGroupId, int parentSetId,
                                                   int productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        // The statement is released to the same field it was acquired from, which keeps the shared
        // statement reusable for both methods.
        final SupportSQLiteStatement _stmt = __preparedStmtOfHandleSetProductCustomisationEnableState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentCustomisationGroupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentSetId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfHandleSetProductCustomisationEnableState.release(_stmt);
        }
    }

    // Enables every customisation of one group. handleCustomisationEnableState can later narrow
    // enablement back down to the selection.
    @Override
    public void enableAllCustomisations(int parentCustomisationGroupId, int productId,
                                        int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfEnableAllCustomisations.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentCustomisationGroupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfEnableAllCustomisations.release(_stmt);
        }
    }

    // Set-scoped enable-all, filtered by customisation group, set, product and product group.
    @Override
    public void enableAllSetProductCustomisations(int parentCustomisationGroupId, int parentSetId,
                                                  int productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfEnableAllSetProductCustomisations.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentCustomisationGroupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentSetId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfEnableAllSetProductCustomisations.release(_stmt);
        }
    }

    // Clears selectedCustomisation for one set, product and product group in every customisation
    // group at once.
    @Override
    public void resetTempSelection(int parentSetId, int productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTempSelection.acquire();
        // Bound as parentSetId, parentProductId and productGroupId.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentSetId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfResetTempSelection.release(_stmt);
        }
    }

    // Sets shouldUseOfferPrice on the whole product_customisation table to offerVisibility. Set
    // customisations are not touched.
    @Override
    public void updateCustomisationOfferPrice(int offerVisibility) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationOfferPrice.acquire();
        int _argIndex = 1;
        // The value is stored as given. No range check is made, so any int reaches the column.
        _stmt.bindLong(_argIndex, offerVisibility);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCustomisationOfferPrice.release(_stmt);
        }
    }

    // Reassigns set groups from oldParentSetId to newParentSetId for one product and product
    // group. If the two ids are equal, the matching rows are rewritten with the same value.
    @Override
    public void updateCustomisationGroupParentSetId(int newParentSetId, int oldParentSetId, int
            productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationGroupParentSetId.acquire();
        int _argIndex = 1;
        // The new id goes first because SET comes before WHERE in the SQL.
        _stmt.bindLong(_argIndex, newParentSetId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, oldParentSetId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCustomisationGroupParentSetId.release(_stmt);
        }
    }

    // Reassigns set customisations in the same way. Running it with the same arguments as
    // updateCustomisationGroupParentSetId keeps groups and their customisations on the same
    // parentSetId.
    @Override
    public void updateCustomisationParentSetId(int newParentSetId, int oldParentSetId, int
            productId, int groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationParentSetId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newParentSetId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, oldParentSetId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCustomisationParentSetId.release(_stmt);
        }
    }

    // Puts one group's product customisations into the clicked state, using the fixed flag values
    // from the SQL.
    @Override
    public void updateCustomisationMoreItemView(int moreItemView, int parentId, int productId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationMoreItemView.acquire();
        // The arguments fill the WHERE placeholders by position, in the order they are bound. The
        // flag values written come from the SQL text, not from the arguments.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, moreItemView);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCustomisationMoreItemView.release(_stmt);
        }
    }

    // Set-scoped clicked state. Its four arguments are bound by position to the four WHERE
    // placeholders.
    @Override
    public void updateSetCustomisationMoreItemView(int moreItemView, int setId, int parentId, int
            productId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetCustomisationMoreItemView.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, moreItemView);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, setId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, parentId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSetCustomisationMoreItemView.release(_stmt);
        }
    }

    // Live list of all customisation groups of one product, each paired with its customisations. A
    // new list is built on every run.
    @Override
    public LiveData<List<CustomisationGroupMapper>> getCustomisationMappers(final int productId) {
        // Selects groups of one product across every productGroupId, ordered by sequence. The
        // result list keeps this SQL order.
        final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? " +
                "ORDER BY sequence";
        // The query comes from Room's shared pool. It stays bound for the life of the LiveData and
        // is released only in finalize below, because the Callable re-runs it on each
        // invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, productId);
        // Watches both tables. A change to any product_customisation row re-runs this query, even
        // though its SELECT reads only groups, because the children are loaded inside call(). true
        // is passed as the in-transaction flag.
        return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation",
                        "product_customisation_group"}, true,
                new Callable<List<CustomisationGroupMapper>>() {
                    @Override
                    @Nullable
                    public List<CustomisationGroupMapper> call() throws Exception {
                        // The transaction keeps the group read and the child read consistent with
                        // each other. It only reads, so committing it changes nothing.
                        __db.beginTransaction();
                        try {
                            // Runs the bound statement. The cursor is closed in the inner finally
                            // before the transaction ends.
                            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                            try {
                                // Indices are looked up by name and throw if a column is missing,
                                // so a table lacking one of these columns fails here rather than
                                // being read from wrong positions.
                                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "parentProductId");
                                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productGroupId");
                                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "errorStateOccurred");
                                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productCategoryId");
                                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                                // Keyed by groupId. The sparse array keeps one list per distinct
                                // id, so two group rows with the same groupId end up sharing one
                                // list.
                                final LongSparseArray<ArrayList<ProductCustomisation>> _collectionProductCustomisation = new LongSparseArray<ArrayList<ProductCustomisation>>();
                                // The first pass only collects keys. Rows with a NULL groupId get
                                // no entry and later receive an empty list.
                                while (_cursor.moveToNext()) {
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                        ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection = _collectionProductCustomisation.get(_tmpKey);
                                        if (_tmpProductCustomisationsCollection == null) {
                                            _tmpProductCustomisationsCollection = new ArrayList<ProductCustomisation>();
                                            _collectionProductCustomisation.put(_tmpKey, _tmpProductCustomisationsCollection);
                                        }
                                    }
                                }
                                // Rewinds to before the first row so the second loop starts at row
                                // 0. Without this, moveToNext would return false at once and the
                                // result would be empty.
                                _cursor.moveToPosition(-1);
                                // Fills each list in the map with the product_customisation rows
                                // whose parentCustomisationGroupId equals its key.
                                __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_collectionProductCustomisation);
                                // Sized to the row count, because one mapper is added per group
                                // row.
                                final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final CustomisationGroupMapper _item;
                                    final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
                                    // The group object is null only when all ten of its columns
                                    // are NULL. A row with any single non-null column, such as
                                    // just a name, still builds a group.
                                    if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                                        _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                                        // Non-null columns are read with getInt directly; only
                                        // name and variantType get NULL checks.
                                        _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                                        _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                                        final int _tmp;
                                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                                        // The stored 0 or 1 is restored as a boolean, and any
                                        // nonzero value reads as true.
                                        _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                                        _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                                        final String _tmpName;
                                        if (_cursor.isNull(_cursorIndexOfName)) {
                                            _tmpName = null;
                                        } else {
                                            _tmpName = _cursor.getString(_cursorIndexOfName);
                                        }
                                        _tmpProductCustomisationsGroup.setName(_tmpName);
                                        _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                                        _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                                        _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                                        _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                                        final String _tmpVariantType;
                                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                            _tmpVariantType = null;
                                        } else {
                                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                                        }
                                        _tmpProductCustomisationsGroup.setVariantType(_tmpVariantType);
                                    } else {
                                        _tmpProductCustomisationsGroup = null;
                                    }
                                    // This is the list shared by all rows with this groupId. Two
                                    // group rows with groupId 8 get the same ArrayList instance,
                                    // which holds the children of group 8 once.
                                    ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection_1;
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                                        _tmpProductCustomisationsCollection_1 = _collectionProductCustomisation.get(_tmpKey_1);
                                    } else {
                                        _tmpProductCustomisationsCollection_1 = null;
                                    }
                                    // Fallback so the mapper never receives a null list. It covers
                                    // a NULL groupId.
                                    if (_tmpProductCustomisationsCollection_1 == null) {
                                        _tmpProductCustomisationsCollection_1 = new ArrayList<ProductCustomisation>();
                                    }
                                    _item = new CustomisationGroupMapper();
                                    _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
                                    _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
                                    _result.add(_item);
                                }
                                // Marked successful only after every row is mapped. An exception
                                // while mapping ends the read transaction without it, which
                                // changes no data.
                                __db.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                            }
                        } finally {
                            __db.endTransaction();
                        }
                    }

                    // Runs when the Callable is garbage-collected and returns the pooled query.
                    // Until then, every re-run reuses the bound statement.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    // Same mapping as getCustomisationMappers, narrowed to one productGroupId of the product and
    // ordered by sequence.
    @Override
    public LiveData<List<CustomisationGroupMapper>> getProductCustomisationGroups(final int
                                                                                          productId,
                                                                                  final int
                                                                                          groupId) {
        final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? " +
                "AND productGroupId = ? ORDER BY sequence";
        // Two placeholders: parentProductId, then productGroupId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        // Re-runs on changes to either table. Observers receive a freshly built list each time
        // rather than mutated old objects.
        return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation",
                        "product_customisation_group"}, true,
                new Callable<List<CustomisationGroupMapper>>() {
                    @Override
                    @Nullable
                    public List<CustomisationGroupMapper> call() throws Exception {
                        // Unlike the blocking methods, the Callable has no suspending-transaction
                        // check. It begins its own transaction each time it runs.
                        __db.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                            try {
                                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "parentProductId");
                                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productGroupId");
                                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "errorStateOccurred");
                                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productCategoryId");
                                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                                // Keys come from groupId and are deduplicated by the sparse array.
                                final LongSparseArray<ArrayList<ProductCustomisation>> _collectionProductCustomisation = new LongSparseArray<ArrayList<ProductCustomisation>>();
                                while (_cursor.moveToNext()) {
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                        ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection = _collectionProductCustomisation.get(_tmpKey);
                                        if (_tmpProductCustomisationsCollection == null) {
                                            _tmpProductCustomisationsCollection = new ArrayList<ProductCustomisation>();
                                            _collectionProductCustomisation.put(_tmpKey, _tmpProductCustomisationsCollection);
                                        }
                                    }
                                }
                                // Back to before the first row for the mapping pass.
                                _cursor.moveToPosition(-1);
                                // Attaches product customisations to every collected groupId
                                // before any mapper is built.
                                __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_collectionProductCustomisation);
                                final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final CustomisationGroupMapper _item;
                                    final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
                                    // The group is null only when all ten columns are NULL; any
                                    // one non-null column builds it.
                                    if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                                        _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                                        _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                                        _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                                        final int _tmp;
                                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                                        _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                                        _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                                        final String _tmpName;
                                        if (_cursor.isNull(_cursorIndexOfName)) {
                                            _tmpName = null;
                                        } else {
                                            _tmpName = _cursor.getString(_cursorIndexOfName);
                                        }
                                        _tmpProductCustomisationsGroup.setName(_tmpName);
                                        _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                                        _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                                        _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                                        _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                                        final String _tmpVariantType;
                                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                            _tmpVariantType = null;
                                        } else {
                                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                                        }
                                        _tmpProductCustomisationsGroup.setVariantType(_tmpVariantType);
                                    } else {
                                        _tmpProductCustomisationsGroup = null;
                                    }
                                    ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection_1;
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                                        _tmpProductCustomisationsCollection_1 = _collectionProductCustomisation.get(_tmpKey_1);
                                    } else {
                                        _tmpProductCustomisationsCollection_1 = null;
                                    }
                                    // Empty list when the group has no customisations or its
                                    // groupId is NULL.
                                    if (_tmpProductCustomisationsCollection_1 == null) {
                                        _tmpProductCustomisationsCollection_1 = new ArrayList<ProductCustomisation>();
                                    }
                                    _item = new CustomisationGroupMapper();
                                    _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
                                    _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
                                    _result.add(_item);
                                }
                                // Commits the read-only transaction once the whole list is built.
                                __db.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                            }
                        } finally {
                            __db.endTransaction();
                        }
                    }

                    // Releases the pooled query once the LiveData's Callable is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    // Live list of the selected customisations of one product across all of its groups. The single
    // argument binds to parentProductId.
    @Override
    public LiveData<List<ProductCustomisation>> getProductCustomisationsForIndividualProduct(final
                                                                                              int
                                                                                              parentId) {
        // selectedCustomisation = 1 is a literal, so rows holding 0 or any value other than 1 are
        // left out.
        final String _sql = "SELECT * FROM product_customisation WHERE selectedCustomisation = 1 " +
                "AND parentProductId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parentId);
        // Watches only product_customisation and passes false for the in-transaction flag, since
        // one query needs no transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation"},
                false, new Callable<List<ProductCustomisation>>() {
                    @Override
                    @Nullable
                    public List<ProductCustomisation> call() throws Exception {
                        // No transaction here, unlike the group queries, because nothing else is
                        // read alongside this query.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // All 31 columns are resolved by name once per run, before the row
                            // loop.
                            final int _cursorIndexOfParentCustomisationGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "parentCustomisationGroupId");
                            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
                            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "displayOfferPrice");
                            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "shouldUseOfferPrice");
                            final int _cursorIndexOfSelectedCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "selectedCustomisation");
                            final int _cursorIndexOfEnabledCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "enabledCustomisation");
                            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "parentProductId");
                            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "productGroupId");
                            final int _cursorIndexOfCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCount");
                            final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                            final int _cursorIndexOfProductSize = CursorUtil.getColumnIndexOrThrow(_cursor, "productSize");
                            final int _cursorIndexOfMoreItemEmptyView = CursorUtil.getColumnIndexOrThrow(_cursor, "moreItemEmptyView");
                            final int _cursorIndexOfMoreItemViewClick = CursorUtil.getColumnIndexOrThrow(_cursor, "moreItemViewClick");
                            final int _cursorIndexOfMoreItemView = CursorUtil.getColumnIndexOrThrow(_cursor, "moreItemView");
                            final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionType");
                            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
                            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
                            final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationId");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
                            final int _cursorIndexOfCustomisationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationImageUrl");
                            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
                            final int _cursorIndexOfVegCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCustomisation");
                            final int _cursorIndexOfDefaultCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCustomisation");
                            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
                            final int _cursorIndexOfBackCalculatedCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedCustomisation");
                            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
                            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
                            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
                            // The result is sized to the row count, and each row becomes one new
                            // ProductCustomisation.
                            final List<ProductCustomisation> _result = new ArrayList<ProductCustomisation>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ProductCustomisation _item;
                                _item = new ProductCustomisation();
                                _item.setParentCustomisationGroupId(_cursor.getInt(_cursorIndexOfParentCustomisationGroupId));
                                // Prices are read with getFloat, so a stored value with more
                                // precision than a float holds is rounded on the way back.
                                _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
                                _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
                                _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
                                _item.setSelectedCustomisation(_cursor.getInt(_cursorIndexOfSelectedCustomisation));
                                _item.setEnabledCustomisation(_cursor.getInt(_cursorIndexOfEnabledCustomisation));
                                _item.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                                _item.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                                _item.setCheckCount(_cursor.getInt(_cursorIndexOfCheckCount));
                                final String _tmpVariantType;
                                if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                    _tmpVariantType = null;
                                } else {
                                    _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                                }
                                _item.setVariantType(_tmpVariantType);
                                _item.setProductSize(_cursor.getInt(_cursorIndexOfProductSize));
                                // The three view flags are restored from 0 or 1 to booleans.
                                final boolean _tmpMoreItemEmptyView;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfMoreItemEmptyView);
                                _tmpMoreItemEmptyView = _tmp != 0;
                                _item.setMoreItemEmptyView(_tmpMoreItemEmptyView);
                                final boolean _tmpMoreItemViewClick;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfMoreItemViewClick);
                                _tmpMoreItemViewClick = _tmp_1 != 0;
                                _item.setMoreItemViewClick(_tmpMoreItemViewClick);
                                final boolean _tmpMoreItemView;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfMoreItemView);
                                _tmpMoreItemView = _tmp_2 != 0;
                                _item.setMoreItemView(_tmpMoreItemView);
                                _item.setSelectionType(_cursor.getInt(_cursorIndexOfSelectionType));
                                final String _tmpCurrencySymbol;
                                if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                                    _tmpCurrencySymbol = null;
                                } else {
                                    _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                                }
                                _item.setCurrencySymbol(_tmpCurrencySymbol);
                                _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                                _item.setCustomisationId(_cursor.getInt(_cursorIndexOfCustomisationId));
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _item.setName(_tmpName);
                                _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                                _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
                                final String _tmpCustomisationImageUrl;
                                if (_cursor.isNull(_cursorIndexOfCustomisationImageUrl)) {
                                    _tmpCustomisationImageUrl = null;
                                } else {
                                    _tmpCustomisationImageUrl = _cursor.getString(_cursorIndexOfCustomisationImageUrl);
                                }
                                _item.setCustomisationImageUrl(_tmpCustomisationImageUrl);
                                final String _tmpSmallDescription;
                                if (_cursor.isNull(_cursorIndexOfSmallDescription)) {
                                    _tmpSmallDescription = null;
                                } else {
                                    _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                                }
                                _item.setSmallDescription(_tmpSmallDescription);
                                _item.setVegCustomisation(_cursor.getInt(_cursorIndexOfVegCustomisation));
                                _item.setDefaultCustomisation(_cursor.getInt(_cursorIndexOfDefaultCustomisation));
                                _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
                                _item.setBackCalculatedCustomisation(_cursor.getInt(_cursorIndexOfBackCalculatedCustomisation));
                                // A NULL taxCategory becomes a null Integer, not 0.
                                final Integer _tmpTaxCategory;
                                if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                                    _tmpTaxCategory = null;
                                } else {
                                    _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                                }
                                _item.setTaxCategory(_tmpTaxCategory);
                                _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                                final String _tmpSwitchOffMsg;
                                if (_cursor.isNull(_cursorIndexOfSwitchOffMsg)) {
                                    _tmpSwitchOffMsg = null;
                                } else {
                                    _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                                }
                                _item.setSwitchOffMsg(_tmpSwitchOffMsg);
                                // Same NULL handling for switchedOff.
                                final Integer _tmpSwitchedOff;
                                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                                    _tmpSwitchedOff = null;
                                } else {
                                    _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                                }
                                _item.setSwitchedOff(_tmpSwitchedOff);
                                _result.add(_item);
                            }
                            // Empty list, not null, when no row is selected.
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // Releases the pooled query when the Callable is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    // Blocking read of one product group's customisation groups with their customisations. The SQL
    // has no ORDER BY, so unlike the ordered LiveData queries, the order is whatever SQLite
    // returns.
    @Override
    public List<CustomisationGroupMapper> getCustomisationMappersListForProduct(final int productId
            , final int groupId) {
        final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? " +
                "AND productGroupId = ?";
        // Acquired and bound before the transaction, then released in the inner finally once the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        // Throws if this runs inside a suspending Room transaction on this thread.
        __db.assertNotSuspendingTransaction();
        // Groups and their children are read in one transaction so both reads see the same data.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                // One list per distinct groupId of the matched groups.
                final LongSparseArray<ArrayList<ProductCustomisation>> _collectionProductCustomisation = new LongSparseArray<ArrayList<ProductCustomisation>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                        ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection = _collectionProductCustomisation.get(_tmpKey);
                        if (_tmpProductCustomisationsCollection == null) {
                            _tmpProductCustomisationsCollection = new ArrayList<ProductCustomisation>();
                            _collectionProductCustomisation.put(_tmpKey, _tmpProductCustomisationsCollection);
                        }
                    }
                }
                // Rewinds so the mapping pass below sees every row again.
                _cursor.moveToPosition(-1);
                // Children are attached by parentCustomisationGroupId before mappers are built.
                __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_collectionProductCustomisation);
                final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final CustomisationGroupMapper _item;
                    final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
                    // Null group only when every group column is NULL.
                    if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                        _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                        _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                        _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                        _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                        _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpProductCustomisationsGroup.setName(_tmpName);
                        _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                        _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                        _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                        _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                        final String _tmpVariantType;
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmpVariantType = null;
                        } else {
                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                        }
                        _tmpProductCustomisationsGroup.setVariantType(_tmpVariantType);
                    } else {
                        _tmpProductCustomisationsGroup = null;
                    }
                    ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection_1;
                    // Looks up the shared list for this row's groupId, or null for a NULL key.
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                        _tmpProductCustomisationsCollection_1 = _collectionProductCustomisation.get(_tmpKey_1);
                    } else {
                        _tmpProductCustomisationsCollection_1 = null;
                    }
                    if (_tmpProductCustomisationsCollection_1 == null) {
                        _tmpProductCustomisationsCollection_1 = new ArrayList<ProductCustomisation>();
                    }
                    _item = new CustomisationGroupMapper();
                    _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
                    _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
                    _result.add(_item);
                }
                // Marks the read transaction successful once the whole list is built.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Returns the pooled query as soon as the cursor is closed. Unlike the LiveData
                // reads, blocking reads do not need it afterwards.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // LiveData form of getCustomisationMappersListForProduct: the same unordered SQL, re-run
    // whenever either product customisation table changes.
    @Override
    public LiveData<List<CustomisationGroupMapper>> getCustomisationMappersListForProductLiveData(final int
                                                                                                          productId,
                                                                                                  final int
                                                                                                          groupId) {
        final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? " +
                "AND productGroupId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        // Watches both product tables, with true as the in-transaction flag.
        return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation",
                        "product_customisation_group"}, true,
                new Callable<List<CustomisationGroupMapper>>() {
                    @Override
                    @Nullable
                    public List<CustomisationGroupMapper> call() throws Exception {
                        // Group and child reads share one transaction on each run.
                        __db.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                            try {
                                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "parentProductId");
                                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productGroupId");
                                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "errorStateOccurred");
                                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productCategoryId");
                                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                                // Keys come from groupId, so duplicate groupIds share one child
                                // list.
                                final LongSparseArray<ArrayList<ProductCustomisation>> _collectionProductCustomisation = new LongSparseArray<ArrayList<ProductCustomisation>>();
                                while (_cursor.moveToNext()) {
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                        ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection = _collectionProductCustomisation.get(_tmpKey);
                                        if (_tmpProductCustomisationsCollection == null) {
                                            _tmpProductCustomisationsCollection = new ArrayList<ProductCustomisation>();
                                            _collectionProductCustomisation.put(_tmpKey, _tmpProductCustomisationsCollection);
                                        }
                                    }
                                }
                                // Rewinds before the mapping pass.
                                _cursor.moveToPosition(-1);
                                __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_collectionProductCustomisation);
                                final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final CustomisationGroupMapper _item;
                                    final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
                                    // A mapper is still added for an all-NULL row, carrying a null
                                    // group and an empty list.
                                    if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                                        _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                                        _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                                        _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                                        final int _tmp;
                                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                                        _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                                        _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                                        final String _tmpName;
                                        if (_cursor.isNull(_cursorIndexOfName)) {
                                            _tmpName = null;
                                        } else {
                                            _tmpName = _cursor.getString(_cursorIndexOfName);
                                        }
                                        _tmpProductCustomisationsGroup.setName(_tmpName);
                                        _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                                        _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                                        _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                                        _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                                        final String _tmpVariantType;
                                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                            _tmpVariantType = null;
                                        } else {
                                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                                        }
                                        _tmpProductCustomisationsGroup.setVariantType(_tmpVariantType);
                                    } else {
                                        _tmpProductCustomisationsGroup = null;
                                    }
                                    ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection_1;
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                                        _tmpProductCustomisationsCollection_1 = _collectionProductCustomisation.get(_tmpKey_1);
                                    } else {
                                        _tmpProductCustomisationsCollection_1 = null;
                                    }
                                    if (_tmpProductCustomisationsCollection_1 == null) {
                                        _tmpProductCustomisationsCollection_1 = new ArrayList<ProductCustomisation>();
                                    }
                                    _item = new CustomisationGroupMapper();
                                    _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
                                    _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
                                    _result.add(_item);
                                }
                                // Commits the read transaction after mapping.
                                __db.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                            }
                        } finally {
                            __db.endTransaction();
                        }
                    }

                    // Releases the pooled query when the Callable is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    // Returns one group with its customisations, or null when nothing matches.
    @Override
    public CustomisationGroupMapper getCustomisationGroup(final int groupId, final int productId,
                                                          final int parentGroupId) {
        final String _sql = "SELECT * FROM product_customisation_group WHERE groupId = ? AND " +
                "parentProductId = ? AND productGroupId = ?";
        // Bound as groupId, then productId as parentProductId, then parentGroupId as
        // productGroupId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentGroupId);
        // Throws if called from inside a suspending Room transaction on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                // Keys are still collected from every matching row, though only the first row
                // becomes the result.
                final LongSparseArray<ArrayList<ProductCustomisation>> _collectionProductCustomisation = new LongSparseArray<ArrayList<ProductCustomisation>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                        ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection = _collectionProductCustomisation.get(_tmpKey);
                        if (_tmpProductCustomisationsCollection == null) {
                            _tmpProductCustomisationsCollection = new ArrayList<ProductCustomisation>();
                            _collectionProductCustomisation.put(_tmpKey, _tmpProductCustomisationsCollection);
                        }
                    }
                }
                // Rewinds before the result is read.
                _cursor.moveToPosition(-1);
                // Children are fetched for every collected key, including keys from rows after the
                // first, which are not returned.
                __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_collectionProductCustomisation);
                final CustomisationGroupMapper _result;
                // moveToFirst moves to row 0 wherever the previous loop left the cursor. It
                // returns false on an empty cursor, which yields a null result.
                if (_cursor.moveToFirst()) {
                    final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
                    // Null group only when every column of the first row is NULL.
                    if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                        _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                        _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                        _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                        _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                        _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpProductCustomisationsGroup.setName(_tmpName);
                        _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                        _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                        _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                        _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                        final String _tmpVariantType;
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmpVariantType = null;
                        } else {
                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                        }
                        _tmpProductCustomisationsGroup.setVariantType(_tmpVariantType);
                    } else {
                        _tmpProductCustomisationsGroup = null;
                    }
                    ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                        _tmpProductCustomisationsCollection_1 = _collectionProductCustomisation.get(_tmpKey_1);
                    } else {
                        _tmpProductCustomisationsCollection_1 = null;
                    }
                    // An empty list replaces a missing one, so a found group never carries a null
                    // list.
                    if (_tmpProductCustomisationsCollection_1 == null) {
                        _tmpProductCustomisationsCollection_1 = new ArrayList<ProductCustomisation>();
                    }
                    _result = new CustomisationGroupMapper();
                    _result.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
                    _result.setProductCustomisations(_tmpProductCustomisationsCollection_1);
                } else {
                    // Null when no group matches the three filters, so callers must check for it.
                    _result = null;
                }
                // Commits the read transaction, whether or not a group was found.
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

    // Returns one set group with its set customisations, or null. It filters by groupId,
    // parentProductId and productGroupId but not parentSetId, so when several sets hold such a
    // group, the first row the cursor returns is used.
    @Override
    public SetProductCustomisationGroupMapper getSetProductCustomisationGroup(final int groupId,
                                                                              final int productId,
                                                                              final int
                                                                                      parentGroupId) {
        final String _sql = "SELECT * FROM set_product_customisation_group WHERE groupId = ? AND " +
                "parentProductId = ? AND productGroupId = ?";
        // Bound as groupId, then parentProductId, then productGroupId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentGroupId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                // Keyed by groupId like the product version, but the lists are filled from
                // set_product_customisation.
                final LongSparseArray<ArrayList<SetProductCustomisation>> _collectionSetProductCustomisation = new LongSparseArray<ArrayList<SetProductCustomisation>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                        ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection = _collectionSetProductCustomisation.get(_tmpKey);
                        if (_tmpSetProductCustomisationsCollection == null) {
                            _tmpSetProductCustomisationsCollection = new ArrayList<SetProductCustomisation>();
                            _collectionSetProductCustomisation.put(_tmpKey, _tmpSetProductCustomisationsCollection);
                        }
                    }
                }
                _cursor.moveToPosition(-1);
                // Children are matched on parentCustomisationGroupId only. The set helper does not
                // filter on parentSetId or parentProductId.
                __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_collectionSetProductCustomisation);
                final SetProductCustomisationGroupMapper _result;
                if (_cursor.moveToFirst()) {
                    final SetProductCustomisationGroup _tmpSetProductCustomisationsGroup;
                    // Eleven columns are checked, parentSetId included. The group is null only if
                    // all of them are NULL.
                    if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                        _tmpSetProductCustomisationsGroup = new SetProductCustomisationGroup();
                        // parentSetId is copied onto the group, so a caller can tell which set the
                        // returned row belongs to.
                        _tmpSetProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                        _tmpSetProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                        _tmpSetProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                        _tmpSetProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                        _tmpSetProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpSetProductCustomisationsGroup.setName(_tmpName);
                        _tmpSetProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                        _tmpSetProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                        _tmpSetProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                        _tmpSetProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                        final String _tmpVariantType;
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmpVariantType = null;
                        } else {
                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                        }
                        _tmpSetProductCustomisationsGroup.setVariantType(_tmpVariantType);
                    } else {
                        _tmpSetProductCustomisationsGroup = null;
                    }
                    ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                        _tmpSetProductCustomisationsCollection_1 = _collectionSetProductCustomisation.get(_tmpKey_1);
                    } else {
                        _tmpSetProductCustomisationsCollection_1 = null;
                    }
                    if (_tmpSetProductCustomisationsCollection_1 == null) {
                        _tmpSetProductCustomisationsCollection_1 = new ArrayList<SetProductCustomisation>();
                    }
                    _result = new SetProductCustomisationGroupMapper();
                    // The set mapper takes the set group and the set customisations through
                    // setters named like the product mapper's.
                    _result.setProductCustomisationsGroup(_tmpSetProductCustomisationsGroup);
                    _result.setProductCustomisations(_tmpSetProductCustomisationsCollection_1);
                } else {
                    // Null when no set group matches.
                    _result = null;
                }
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

    // Live list of one set's groups for a product and product group, each with its set
    // customisations.
    @Override
    public LiveData<List<SetProductCustomisationGroupMapper>> getSetProductCustomisationGroups(final
                                                                                               int
                                                                                                       parentSetId,
                                                                                               final
                                                                                               int
                                                                                                       parentProductId,
                                                                                               final
                                                                                               int
                                                                                                       productGroupId) {
        // Groups of one set, product and product group, ordered by sequence.
        final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? " +
                "AND parentProductId = ? AND productGroupId = ? ORDER BY sequence";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parentSetId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentProductId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productGroupId);
        // Watches only the two set tables, so changes to the product tables do not re-run it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation",
                        "set_product_customisation_group"}, true,
                new Callable<List<SetProductCustomisationGroupMapper>>() {
                    @Override
                    @Nullable
                    public List<SetProductCustomisationGroupMapper> call() throws Exception {
                        // Group and child reads share one transaction on each run.
                        __db.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                            try {
                                final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
                                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "parentProductId");
                                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productGroupId");
                                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "errorStateOccurred");
                                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productCategoryId");
                                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                                // One list per distinct groupId among this set's groups.
                                final LongSparseArray<ArrayList<SetProductCustomisation>> _collectionSetProductCustomisation = new LongSparseArray<ArrayList<SetProductCustomisation>>();
                                while (_cursor.moveToNext()) {
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                        ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection = _collectionSetProductCustomisation.get(_tmpKey);
                                        if (_tmpSetProductCustomisationsCollection == null) {
                                            _tmpSetProductCustomisationsCollection = new ArrayList<SetProductCustomisation>();
                                            _collectionSetProductCustomisation.put(_tmpKey, _tmpSetProductCustomisationsCollection);
                                        }
                                    }
                                }
                                // Rewinds before the mapping pass.
                                _cursor.moveToPosition(-1);
                                // Fills the lists from set_product_customisation by
                                // parentCustomisationGroupId.
                                __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_collectionSetProductCustomisation);
                                final List<SetProductCustomisationGroupMapper> _result = new ArrayList<SetProductCustomisationGroupMapper>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final SetProductCustomisationGroupMapper _item;
                                    final SetProductCustomisationGroup _tmpSetProductCustomisationsGroup;
                                    // Null group only when all eleven columns are NULL.
                                    if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                                        _tmpSetProductCustomisationsGroup = new SetProductCustomisationGroup();
                                        _tmpSetProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                                        _tmpSetProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                                        _tmpSetProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                                        final int _tmp;
                                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                                        _tmpSetProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                                        _tmpSetProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                                        final String _tmpName;
                                        if (_cursor.isNull(_cursorIndexOfName)) {
                                            _tmpName = null;
                                        } else {
                                            _tmpName = _cursor.getString(_cursorIndexOfName);
                                        }
                                        _tmpSetProductCustomisationsGroup.setName(_tmpName);
                                        _tmpSetProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                                        _tmpSetProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                                        _tmpSetProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                                        _tmpSetProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                                        final String _tmpVariantType;
                                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                            _tmpVariantType = null;
                                        } else {
                                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                                        }
                                        _tmpSetProductCustomisationsGroup.setVariantType(_tmpVariantType);
                                    } else {
                                        _tmpSetProductCustomisationsGroup = null;
                                    }
                                    ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection_1;
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                                        _tmpSetProductCustomisationsCollection_1 = _collectionSetProductCustomisation.get(_tmpKey_1);
                                    } else {
                                        _tmpSetProductCustomisationsCollection_1 = null;
                                    }
                                    // Empty list when no set customisation points at this group.
                                    if (_tmpSetProductCustomisationsCollection_1 == null) {
                                        _tmpSetProductCustomisationsCollection_1 = new ArrayList<SetProductCustomisation>();
                                    }
                                    _item = new SetProductCustomisationGroupMapper();
                                    _item.setProductCustomisationsGroup(_tmpSetProductCustomisationsGroup);
                                    _item.setProductCustomisations(_tmpSetProductCustomisationsCollection_1);
                                    _result.add(_item);
                                }
                                // Commits the read-only transaction after mapping.
                                __db.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                            }
                        } finally {
                            __db.endTransaction();
                        }
                    }

                    // Releases the pooled query when the Callable is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    // Uses the same SQL, tables and mapping as getSetProductCustomisationGroups, so the two return
    // equal lists for equal arguments.
    @Override
    public LiveData<List<SetProductCustomisationGroupMapper>> getSetCustomisationMapperLiveData(final
                                                                                                int
                                                                                                        parentSetId,
                                                                                                final
                                                                                                int
                                                                                                        parentProductId,
                                                                                                final
                                                                                                int
                                                                                                        productGroupId) {
        // Filters on set, product and product group, ordered by sequence.
        final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? " +
                "AND parentProductId = ? AND productGroupId = ? ORDER BY sequence";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parentSetId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentProductId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productGroupId);
        // Re-runs when either set table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation",
                        "set_product_customisation_group"}, true,
                new Callable<List<SetProductCustomisationGroupMapper>>() {
                    @Override
                    @Nullable
                    public List<SetProductCustomisationGroupMapper> call() throws Exception {
                        __db.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                            try {
                                final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
                                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "parentProductId");
                                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productGroupId");
                                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "errorStateOccurred");
                                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productCategoryId");
                                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                                // Keys come from groupId.
                                final LongSparseArray<ArrayList<SetProductCustomisation>> _collectionSetProductCustomisation = new LongSparseArray<ArrayList<SetProductCustomisation>>();
                                while (_cursor.moveToNext()) {
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                        ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection = _collectionSetProductCustomisation.get(_tmpKey);
                                        if (_tmpSetProductCustomisationsCollection == null) {
                                            _tmpSetProductCustomisationsCollection = new ArrayList<SetProductCustomisation>();
                                            _collectionSetProductCustomisation.put(_tmpKey, _tmpSetProductCustomisationsCollection);
                                        }
                                    }
                                }
                                // Rewinds for the mapping pass.
                                _cursor.moveToPosition(-1);
                                __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_collectionSetProductCustomisation);
                                final List<SetProductCustomisationGroupMapper> _result = new ArrayList<SetProductCustomisationGroupMapper>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final SetProductCustomisationGroupMapper _item;
                                    final SetProductCustomisationGroup _tmpSetProductCustomisationsGroup;
                                    // Null group only when all eleven columns are NULL.
                                    if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                                        _tmpSetProductCustomisationsGroup = new SetProductCustomisationGroup();
                                        _tmpSetProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                                        _tmpSetProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                                        _tmpSetProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                                        final int _tmp;
                                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                                        _tmpSetProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                                        _tmpSetProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                                        final String _tmpName;
                                        if (_cursor.isNull(_cursorIndexOfName)) {
                                            _tmpName = null;
                                        } else {
                                            _tmpName = _cursor.getString(_cursorIndexOfName);
                                        }
                                        _tmpSetProductCustomisationsGroup.setName(_tmpName);
                                        _tmpSetProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                                        _tmpSetProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                                        _tmpSetProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                                        _tmpSetProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                                        final String _tmpVariantType;
                                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                            _tmpVariantType = null;
                                        } else {
                                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                                        }
                                        _tmpSetProductCustomisationsGroup.setVariantType(_tmpVariantType);
                                    } else {
                                        _tmpSetProductCustomisationsGroup = null;
                                    }
                                    ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection_1;
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                                        _tmpSetProductCustomisationsCollection_1 = _collectionSetProductCustomisation.get(_tmpKey_1);
                                    } else {
                                        _tmpSetProductCustomisationsCollection_1 = null;
                                    }
                                    // Never hands a null list to the mapper.
                                    if (_tmpSetProductCustomisationsCollection_1 == null) {
                                        _tmpSetProductCustomisationsCollection_1 = new ArrayList<SetProductCustomisation>();
                                    }
                                    _item = new SetProductCustomisationGroupMapper();
                                    _item.setProductCustomisationsGroup(_tmpSetProductCustomisationsGroup);
                                    _item.setProductCustomisations(_tmpSetProductCustomisationsCollection_1);
                                    _result.add(_item);
                                }
                                // Commits after the list is complete.
                                __db.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                            }
                        } finally {
                            __db.endTransaction();
                        }
                    }

                    // Releases the pooled query when the Callable is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    // Blocking read of every product group in the table, ordered by sequence, each with its
    // customisations.
    @Override
    public List<CustomisationGroupMapper> getCustomisationMappersList() {
        final String _sql = "SELECT * FROM product_customisation_group ORDER BY sequence";
        // Zero placeholders, so nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                // Can hold more than 999 keys, since this query has no filter. The relation helper
                // splits such key sets into chunks.
                final LongSparseArray<ArrayList<ProductCustomisation>> _collectionProductCustomisation = new LongSparseArray<ArrayList<ProductCustomisation>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                        ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection = _collectionProductCustomisation.get(_tmpKey);
                        if (_tmpProductCustomisationsCollection == null) {
                            _tmpProductCustomisationsCollection = new ArrayList<ProductCustomisation>();
                            _collectionProductCustomisation.put(_tmpKey, _tmpProductCustomisationsCollection);
                        }
                    }
                }
                // Rewinds before building mappers.
                _cursor.moveToPosition(-1);
                // Loads the children of every group in the table.
                __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_collectionProductCustomisation);
                final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final CustomisationGroupMapper _item;
                    final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
                    // Null group only when every column is NULL.
                    if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                        _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                        _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                        _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                        _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                        _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpProductCustomisationsGroup.setName(_tmpName);
                        _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                        _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                        _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                        _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                        final String _tmpVariantType;
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmpVariantType = null;
                        } else {
                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                        }
                        _tmpProductCustomisationsGroup.setVariantType(_tmpVariantType);
                    } else {
                        _tmpProductCustomisationsGroup = null;
                    }
                    ArrayList<ProductCustomisation> _tmpProductCustomisationsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                        _tmpProductCustomisationsCollection_1 = _collectionProductCustomisation.get(_tmpKey_1);
                    } else {
                        _tmpProductCustomisationsCollection_1 = null;
                    }
                    // Empty list for groups without customisations.
                    if (_tmpProductCustomisationsCollection_1 == null) {
                        _tmpProductCustomisationsCollection_1 = new ArrayList<ProductCustomisation>();
                    }
                    _item = new CustomisationGroupMapper();
                    _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
                    _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
                    _result.add(_item);
                }
                // Commits the read transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Returns the pooled query after the cursor closes.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Counts selected customisations in one group of a product.
    @Override
    public int getSelectedCustomisationCount(int groupId, int productId, int parentGroupId) {
        // Counts rows whose selectedCustomisation is exactly 1 in one customisation group of one
        // product group.
        final String _sql = "SELECT COUNT(customisationId) FROM product_customisation WHERE " +
                "selectedCustomisation = 1 AND parentCustomisationGroupId = ? AND parentProductId"
                + " = ? AND productGroupId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // groupId binds to parentCustomisationGroupId, productId to parentProductId, and
        // parentGroupId to productGroupId.
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentGroupId);
        __db.assertNotSuspendingTransaction();
        // A read-only transaction around one query. It commits nothing and follows the same call
        // shape as the other blocking reads.
        __db.beginTransaction();
        try {
            // false: this single-value cursor is read directly.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                // COUNT returns one row even when nothing matches, giving 0. The fallback below
                // applies only to an empty cursor.
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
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

    // Counts selected customisations in one set's copy of a group.
    @Override
    public int getSelectedSetProductCustomisationCount(int groupId, int setId, int productId, int
                                                               parentGroupId) {
        final String _sql = "SELECT COUNT(customisationId) FROM set_product_customisation WHERE " +
                "selectedCustomisation = 1 AND parentCustomisationGroupId = ? AND parentSetId = ?" +
                " AND parentProductId = ? AND productGroupId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Bound as groupId to parentCustomisationGroupId, setId to parentSetId, productId to
        // parentProductId, and parentGroupId to productGroupId.
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, setId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, parentGroupId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                // One row from COUNT, read from column 0.
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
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

    // Blocking set-group read ordered by sequence. The third argument filters productGroupId.
    @Override
    public List<SetProductCustomisationGroupMapper> getSetCustomisationMappers(final int parentSetId, final int parentProductId, final int groupId) {
        final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? " +
                "AND parentProductId = ? AND productGroupId = ? ORDER BY sequence";
        // Three placeholders in the order set, product, product group.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parentSetId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentProductId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                // One list per distinct groupId.
                final LongSparseArray<ArrayList<SetProductCustomisation>> _collectionSetProductCustomisation = new LongSparseArray<ArrayList<SetProductCustomisation>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                        ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection = _collectionSetProductCustomisation.get(_tmpKey);
                        if (_tmpSetProductCustomisationsCollection == null) {
                            _tmpSetProductCustomisationsCollection = new ArrayList<SetProductCustomisation>();
                            _collectionSetProductCustomisation.put(_tmpKey, _tmpSetProductCustomisationsCollection);
                        }
                    }
                }
                // Rewinds before mapping.
                _cursor.moveToPosition(-1);
                // Loads set customisations for all collected keys.
                __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_collectionSetProductCustomisation);
                final List<SetProductCustomisationGroupMapper> _result = new ArrayList<SetProductCustomisationGroupMapper>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final SetProductCustomisationGroupMapper _item;
                    final SetProductCustomisationGroup _tmpSetProductCustomisationsGroup;
                    // Null group only when all eleven columns are NULL.
                    if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                        _tmpSetProductCustomisationsGroup = new SetProductCustomisationGroup();
                        _tmpSetProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                        _tmpSetProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                        _tmpSetProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                        _tmpSetProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                        _tmpSetProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpSetProductCustomisationsGroup.setName(_tmpName);
                        _tmpSetProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                        _tmpSetProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                        _tmpSetProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                        _tmpSetProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                        final String _tmpVariantType;
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmpVariantType = null;
                        } else {
                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                        }
                        _tmpSetProductCustomisationsGroup.setVariantType(_tmpVariantType);
                    } else {
                        _tmpSetProductCustomisationsGroup = null;
                    }
                    ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                        _tmpSetProductCustomisationsCollection_1 = _collectionSetProductCustomisation.get(_tmpKey_1);
                    } else {
                        _tmpSetProductCustomisationsCollection_1 = null;
                    }
                    // A fresh empty list when nothing matched.
                    if (_tmpSetProductCustomisationsCollection_1 == null) {
                        _tmpSetProductCustomisationsCollection_1 = new ArrayList<SetProductCustomisation>();
                    }
                    _item = new SetProductCustomisationGroupMapper();
                    _item.setProductCustomisationsGroup(_tmpSetProductCustomisationsGroup);
                    _item.setProductCustomisations(_tmpSetProductCustomisationsCollection_1);
                    _result.add(_item);
                }
                // Commits the read transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Returns the pooled query after the cursor closes.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Reads one tax category for a set customisation.
    @Override
    public int getTaxCategoryFromGrpID(int customisationId) {
        // Reads from set_product_customisation by customisationId alone. A customisation present
        // in several sets or groups yields whichever row the cursor returns first.
        final String _sql = "SELECT taxCategory FROM set_product_customisation WHERE customisationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, customisationId);
        // Checks for a suspending transaction but opens none, since the single query needs none.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // 0 is returned when no row matches, the same value as a stored category of 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            // The first row's value is the result; any other rows are ignored.
            return _result;
        } finally {
            _cursor.close();
            // Cursor and pooled query are both released on every path.
            _statement.release();
        }
    }

    // LiveData of a set's groups for one product across all product groups, ordered by sequence.
    // It is an overload of getSetCustomisationMapperLiveData with two filters instead of three.
    @Override
    public LiveData<List<SetProductCustomisationGroupMapper>> getSetCustomisationMapperLiveData(final int setId,
                                                                                                final int productId) {
        final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? " +
                "AND parentProductId = ? ORDER BY sequence";
        // Two placeholders: parentSetId, then parentProductId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, setId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productId);
        // Re-runs when either set table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation",
                        "set_product_customisation_group"}, true,
                new Callable<List<SetProductCustomisationGroupMapper>>() {
                    @Override
                    @Nullable
                    public List<SetProductCustomisationGroupMapper> call() throws Exception {
                        // Group and child reads share one transaction on each run.
                        __db.beginTransaction();
                        try {
                            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                            try {
                                final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
                                final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "parentProductId");
                                final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productGroupId");
                                final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "errorStateOccurred");
                                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
                                final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
                                final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                                final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "productCategoryId");
                                final int _cursorIndexOfVariantType = CursorUtil.getColumnIndexOrThrow(_cursor, "variantType");
                                // Keys span every product group of this set and product.
                                final LongSparseArray<ArrayList<SetProductCustomisation>> _collectionSetProductCustomisation = new LongSparseArray<ArrayList<SetProductCustomisation>>();
                                while (_cursor.moveToNext()) {
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                                        ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection = _collectionSetProductCustomisation.get(_tmpKey);
                                        if (_tmpSetProductCustomisationsCollection == null) {
                                            _tmpSetProductCustomisationsCollection = new ArrayList<SetProductCustomisation>();
                                            _collectionSetProductCustomisation.put(_tmpKey, _tmpSetProductCustomisationsCollection);
                                        }
                                    }
                                }
                                // Rewinds before mapping.
                                _cursor.moveToPosition(-1);
                                // Children are matched by parentCustomisationGroupId only.
                                __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_collectionSetProductCustomisation);
                                final List<SetProductCustomisationGroupMapper> _result = new ArrayList<SetProductCustomisationGroupMapper>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final SetProductCustomisationGroupMapper _item;
                                    final SetProductCustomisationGroup _tmpSetProductCustomisationsGroup;
                                    // Null group only when every column is NULL.
                                    if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId) && _cursor.isNull(_cursorIndexOfVariantType))) {
                                        _tmpSetProductCustomisationsGroup = new SetProductCustomisationGroup();
                                        _tmpSetProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                                        _tmpSetProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                                        _tmpSetProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                                        final int _tmp;
                                        _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                                        _tmpSetProductCustomisationsGroup.setErrorStateOccurred(_tmp != 0);
                                        _tmpSetProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                                        final String _tmpName;
                                        if (_cursor.isNull(_cursorIndexOfName)) {
                                            _tmpName = null;
                                        } else {
                                            _tmpName = _cursor.getString(_cursorIndexOfName);
                                        }
                                        _tmpSetProductCustomisationsGroup.setName(_tmpName);
                                        _tmpSetProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                                        _tmpSetProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                                        _tmpSetProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                                        _tmpSetProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
                                        final String _tmpVariantType;
                                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                            _tmpVariantType = null;
                                        } else {
                                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                                        }
                                        _tmpSetProductCustomisationsGroup.setVariantType(_tmpVariantType);
                                    } else {
                                        _tmpSetProductCustomisationsGroup = null;
                                    }
                                    ArrayList<SetProductCustomisation> _tmpSetProductCustomisationsCollection_1;
                                    if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                                        _tmpSetProductCustomisationsCollection_1 = _collectionSetProductCustomisation.get(_tmpKey_1);
                                    } else {
                                        _tmpSetProductCustomisationsCollection_1 = null;
                                    }
                                    // Never a null list in the mapper.
                                    if (_tmpSetProductCustomisationsCollection_1 == null) {
                                        _tmpSetProductCustomisationsCollection_1 = new ArrayList<SetProductCustomisation>();
                                    }
                                    _item = new SetProductCustomisationGroupMapper();
                                    _item.setProductCustomisationsGroup(_tmpSetProductCustomisationsGroup);
                                    _item.setProductCustomisations(_tmpSetProductCustomisationsCollection_1);
                                    _result.add(_item);
                                }
                                // Commits the read transaction.
                                __db.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                            }
                        } finally {
                            __db.endTransaction();
                        }
                    }

                    // Releases the pooled query when the Callable is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    // Fills each list in _map, keyed by group id, with the product_customisation rows whose
    // parentCustomisationGroupId equals that key. It mutates the given lists in place and returns
    // nothing.
    private void __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(
            @NonNull final LongSparseArray<ArrayList<ProductCustomisation>> _map) {
        // Nothing to load, so no query runs and the lists stay empty.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits bound parameters, so large key sets are fetched in chunks of 999
        if (_map.size() > 999) {
            // Larger key sets are split and loaded through recursive calls. For example, 2500 keys
            // run as chunks of 999, 999 and 502.
            LongSparseArray<ArrayList<ProductCustomisation>> _tmpInnerMap = new LongSparseArray<ArrayList<ProductCustomisation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as _map, so children added while
                // loading a chunk land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // After each 999th key, the chunk is loaded by a recursive call, which takes the
                // small-map path below, and a new inner map starts.
                if (_tmpIndex == 999) {
                    __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ProductCustomisation>>(999);
                    _tmpIndex = 0;
                }
            }
            // The last chunk holds the remainder: 502 keys in the 2500 example. Nothing is left
            // over when the size is a multiple of 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationProductCustomisation(_tmpInnerMap);
            }
            // Returns so the full-size map is never sent as one query.
            return;
        }
        // Builds a SELECT with IN and one placeholder per key, so at most 999 placeholders here.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`variantType`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff` FROM `product_customisation` WHERE `parentCustomisationGroupId` IN (");
        final int _inputSize = _map.size();
        // For 3 keys this appends three comma-separated placeholders.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count is just the key count, since the SQL has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the sparse array's index order, which is ascending key order. The IN
        // clause does not depend on that order.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs without its own transaction; every caller in this class has already begun one.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is looked up by name. If it is absent, the method returns with the
            // lists untouched instead of throwing.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCustomisationGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed indices 0 to 30 follow the explicit SELECT column list above. Reordering that
            // list means renumbering these.
            final int _cursorIndexOfParentCustomisationGroupId = 0;
            final int _cursorIndexOfDisplayPrice = 1;
            final int _cursorIndexOfDisplayOfferPrice = 2;
            final int _cursorIndexOfShouldUseOfferPrice = 3;
            final int _cursorIndexOfSelectedCustomisation = 4;
            final int _cursorIndexOfEnabledCustomisation = 5;
            final int _cursorIndexOfParentProductId = 6;
            final int _cursorIndexOfProductGroupId = 7;
            final int _cursorIndexOfCheckCount = 8;
            final int _cursorIndexOfVariantType = 9;
            final int _cursorIndexOfProductSize = 10;
            final int _cursorIndexOfMoreItemEmptyView = 11;
            final int _cursorIndexOfMoreItemViewClick = 12;
            final int _cursorIndexOfMoreItemView = 13;
            final int _cursorIndexOfSelectionType = 14;
            final int _cursorIndexOfCurrencySymbol = 15;
            final int _cursorIndexOfCurrencyPrecision = 16;
            final int _cursorIndexOfCustomisationId = 17;
            final int _cursorIndexOfName = 18;
            final int _cursorIndexOfPrice = 19;
            final int _cursorIndexOfOfferPrice = 20;
            final int _cursorIndexOfCustomisationImageUrl = 21;
            final int _cursorIndexOfSmallDescription = 22;
            final int _cursorIndexOfVegCustomisation = 23;
            final int _cursorIndexOfDefaultCustomisation = 24;
            final int _cursorIndexOfSpiceLevel = 25;
            final int _cursorIndexOfBackCalculatedCustomisation = 26;
            final int _cursorIndexOfTaxCategory = 27;
            final int _cursorIndexOfSequence = 28;
            final int _cursorIndexOfSwitchOffMsg = 29;
            final int _cursorIndexOfSwitchedOff = 30;
            while (_cursor.moveToNext()) {
                // Rows with a NULL parent key belong to no group and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Finds the list for this row's group. The IN clause returns only rows whose
                    // key is in _map.
                    final ArrayList<ProductCustomisation> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ProductCustomisation _item_1;
                        _item_1 = new ProductCustomisation();
                        _item_1.setParentCustomisationGroupId(_cursor.getInt(_cursorIndexOfParentCustomisationGroupId));
                        // Prices are read back as floats.
                        _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
                        _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
                        _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
                        _item_1.setSelectedCustomisation(_cursor.getInt(_cursorIndexOfSelectedCustomisation));
                        _item_1.setEnabledCustomisation(_cursor.getInt(_cursorIndexOfEnabledCustomisation));
                        _item_1.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                        _item_1.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                        _item_1.setCheckCount(_cursor.getInt(_cursorIndexOfCheckCount));
                        final String _tmpVariantType;
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmpVariantType = null;
                        } else {
                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                        }
                        _item_1.setVariantType(_tmpVariantType);
                        _item_1.setProductSize(_cursor.getInt(_cursorIndexOfProductSize));
                        final boolean _tmpMoreItemEmptyView;
                        final int _tmp;
                        // Stored 0 or 1 turns back into a boolean; any nonzero value is true.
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
                        _item_1.setSelectionType(_cursor.getInt(_cursorIndexOfSelectionType));
                        final String _tmpCurrencySymbol;
                        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                            _tmpCurrencySymbol = null;
                        } else {
                            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                        }
                        _item_1.setCurrencySymbol(_tmpCurrencySymbol);
                        _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                        _item_1.setCustomisationId(_cursor.getInt(_cursorIndexOfCustomisationId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                        _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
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
                        _item_1.setVegCustomisation(_cursor.getInt(_cursorIndexOfVegCustomisation));
                        _item_1.setDefaultCustomisation(_cursor.getInt(_cursorIndexOfDefaultCustomisation));
                        _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
                        _item_1.setBackCalculatedCustomisation(_cursor.getInt(_cursorIndexOfBackCalculatedCustomisation));
                        final Integer _tmpTaxCategory;
                        if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                            _tmpTaxCategory = null;
                        } else {
                            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                        }
                        // A NULL taxCategory stays null on the entity.
                        _item_1.setTaxCategory(_tmpTaxCategory);
                        _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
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
                        // Children are appended in cursor order. There is no ORDER BY, so their
                        // order within a group is not set by sequence.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    // Set counterpart of the product relation helper. It fills each list with
    // set_product_customisation rows whose parentCustomisationGroupId equals the key.
    private void __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(
            @NonNull final LongSparseArray<ArrayList<SetProductCustomisation>> _map) {
        // An empty key set runs no query.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits bound parameters, so large key sets are fetched in chunks of 999
        if (_map.size() > 999) {
            // Chunks of 999 keys, loaded through recursive calls on the small-map path.
            LongSparseArray<ArrayList<SetProductCustomisation>> _tmpInnerMap = new LongSparseArray<ArrayList<SetProductCustomisation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Copies key and list pairs into the chunk. The lists are shared with the caller's
            // map.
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
            // Loads the final partial chunk, if any.
            if (_tmpIndex > 0) {
                __fetchRelationshipsetProductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSetProductCustomisation(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SELECT lists parentSetId first, so the fixed indices below are one higher than in
        // the product helper.
        _stringBuilder.append("SELECT `parentSetId`,`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`variantType`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff` FROM `set_product_customisation` WHERE `parentCustomisationGroupId` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key, at most 999 after chunking.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // No own transaction; every caller in this class holds one.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Returns without filling any list if the key column is absent.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCustomisationGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Indices 0 to 31 follow the SELECT column order above.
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
                // Skips rows whose parent key is NULL.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The list for this row's group, shared by every group row with that id.
                    final ArrayList<SetProductCustomisation> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final SetProductCustomisation _item_1;
                        _item_1 = new SetProductCustomisation();
                        // parentSetId is read into each child. It is carried on the object but
                        // plays no part in matching.
                        _item_1.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                        _item_1.setParentCustomisationGroupId(_cursor.getInt(_cursorIndexOfParentCustomisationGroupId));
                        _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
                        _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
                        _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
                        _item_1.setSelectedCustomisation(_cursor.getInt(_cursorIndexOfSelectedCustomisation));
                        _item_1.setEnabledCustomisation(_cursor.getInt(_cursorIndexOfEnabledCustomisation));
                        _item_1.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                        _item_1.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                        _item_1.setCheckCount(_cursor.getInt(_cursorIndexOfCheckCount));
                        final String _tmpVariantType;
                        if (_cursor.isNull(_cursorIndexOfVariantType)) {
                            _tmpVariantType = null;
                        } else {
                            _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                        }
                        _item_1.setVariantType(_tmpVariantType);
                        _item_1.setProductSize(_cursor.getInt(_cursorIndexOfProductSize));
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
                        _item_1.setSelectionType(_cursor.getInt(_cursorIndexOfSelectionType));
                        final String _tmpCurrencySymbol;
                        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
                            _tmpCurrencySymbol = null;
                        } else {
                            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                        }
                        _item_1.setCurrencySymbol(_tmpCurrencySymbol);
                        _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                        _item_1.setCustomisationId(_cursor.getInt(_cursorIndexOfCustomisationId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                        _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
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
                        _item_1.setVegCustomisation(_cursor.getInt(_cursorIndexOfVegCustomisation));
                        _item_1.setDefaultCustomisation(_cursor.getInt(_cursorIndexOfDefaultCustomisation));
                        _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
                        _item_1.setBackCalculatedCustomisation(_cursor.getInt(_cursorIndexOfBackCalculatedCustomisation));
                        final Integer _tmpTaxCategory;
                        if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                            _tmpTaxCategory = null;
                        } else {
                            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                        }
                        // taxCategory stays null when stored as NULL.
                        _item_1.setTaxCategory(_tmpTaxCategory);
                        _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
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
                        // Appended in cursor order, with no sorting by sequence.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closed on every path, including the early return.
            _cursor.close();
        }
    }

    // No type converters are needed: every column is mapped inline to an int, float, boolean,
    // boxed Integer or String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
