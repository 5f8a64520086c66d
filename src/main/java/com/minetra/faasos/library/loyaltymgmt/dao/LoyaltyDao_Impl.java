/*
 * Stores and reads loyalty screen data through Room in five SQLite tables: card data, profile,
 * dialog data, a benefits list and a plan list. Each add method writes through an insertion
 * adapter whose bind step flattens nested objects into plain columns. Each delete method empties
 * one whole table with a reusable statement. The read methods rebuild the nested objects from
 * those columns, treating a group whose columns are all NULL as an absent object. The LiveData
 * getters re-run their query whenever their table is written, so an add or delete here reaches
 * observers of that table.
 */
package com.minetra.faasos.library.loyaltymgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.loyaltymgmt.model.BottomGradient;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyPlanData;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyPlanList;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyTimeTag;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyTopNavUIMetaData;
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyUIMetaData;
import com.minetra.faasos.library.loyaltymgmt.model.TopNavBottomGradient;
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method except deleteLoyalty opens its own transaction on the same database. Because of
 * that, a single add, delete or read is atomic, but a sequence of calls made by a caller is not.
 */
public final class LoyaltyDao_Impl implements LoyaltyDao {
  /**
   * Owns the connection, the transactions and the invalidation tracker. Every adapter and shared
   * statement below is built against this instance in the constructor, so they all write through
   * the same database that the LiveData getters observe.
   */
  public final RoomDatabase __db;

  /**
   * Writes one LoyaltyCardData per insert call with 33 bound parameters. Its plan data, its own UI
   * metadata and its top-nav metadata are spread over flat columns instead of separate tables.
   */
  public final EntityInsertionAdapter<LoyaltyCardData> __insertionAdapterOfLoyaltyCardData;

  /**
   * Writes LoyaltyProfile rows. Its id goes through nullif in the SQL, so an id of 0 is handled
   * differently from the card and dialog tables.
   */
  public final EntityInsertionAdapter<LoyaltyProfile> __insertionAdapterOfLoyaltyProfile;

  /**
   * Writes SurePassBenefit rows. addLoyaltyBenefits uses it to insert a whole list inside one
   * transaction.
   */
  public final EntityInsertionAdapter<SurePassBenefit> __insertionAdapterOfSurePassBenefit;

  /**
   * Writes LoyaltyPlanList rows in batches. Its id passes through nullif in the same way as the
   * profile id.
   */
  public final EntityInsertionAdapter<LoyaltyPlanList> __insertionAdapterOfLoyaltyPlanList;

  /**
   * Writes LoyaltyDialogData with 27 bound parameters. It reuses the card table's plan-data column
   * layout, but at indexes shifted up by four.
   */
  public final EntityInsertionAdapter<LoyaltyDialogData> __insertionAdapterOfLoyaltyDialogData;

  /**
   * Reusable compiled DELETE for loyalty_card_data. SharedSQLiteStatement lends out its statement
   * and expects it back through release, which deleteLoyaltyData does in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteLoyaltyData;

  /**
   * Reusable DELETE for loyalty_profile. Only deleteLoyaltyProfile acquires and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteLoyaltyProfile;

  /**
   * Reusable DELETE for sure_pass_benefit. Only deleteLoyaltyBenefits acquires and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteLoyaltyBenefits;

  /**
   * Reusable DELETE for loyalty_plan_list. Only deleteLoyaltyPlanList acquires and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteLoyaltyPlanList;

  /**
   * Reusable DELETE for loyalty_dialogue_data. Only deleteDialogData acquires and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDialogData;

  /**
   * Builds each adapter and shared statement once, as anonymous subclasses that supply only their
   * SQL and, for inserts, their bind step. The SQL is compiled later, when a statement is first
   * acquired.
   */
  public LoyaltyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyCardData = new EntityInsertionAdapter<LoyaltyCardData>(__db) {
      @Override
      public String createQuery() {
        // The 33 columns appear in exactly the order that bind fills indexes 1 to 33. Adding a
        // field means placing its column here and shifting every later bind index. OR REPLACE
        // makes a row that clashes on a key or unique constraint overwrite the stored row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `loyalty_card_data` (`walletBalance`,`loyaltyCardDataId`,`loyaltyCardType`,`loyaltyCardTitle`,`loyaltyCardSubTitle`,`benefitsTagText`,`blockTitle`,`planId`,`planTitle`,`planSubTitle`,`ctaText`,`planName`,`duration`,`fee`,`firstMilestone`,`tagBackgroundColor`,`tagText`,`borderColor`,`backgroundColor`,`backgroundColorTop`,`profileDescription`,`startColor`,`endColor`,`new_customer_ui_meta_databorderColor`,`new_customer_ui_meta_databackgroundColor`,`new_customer_ui_meta_databackgroundColorTop`,`new_customer_ui_meta_dataprofileDescription`,`new_customer_ui_meta_datastartColor`,`new_customer_ui_meta_dataendColor`,`topNavBackgroundColorTop`,`topNavButtonImage`,`topNavStartColor`,`topNavEndColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyCardData value) {
        // walletBalance and the id are primitives, so they are bound without a null branch. With
        // no nullif in this SQL, an id of 0 is stored as the value 0.
        stmt.bindLong(1, value.getWalletBalance());
        stmt.bindLong(2, value.getLoyaltyCardDataId());
        // Each nullable string gets an explicit bindNull, because Android's bindString rejects a
        // null argument. This null-or-value pattern repeats for every nullable field below.
        if (value.getLoyaltyCardType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoyaltyCardType());
        }
        if (value.getLoyaltyCardTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoyaltyCardTitle());
        }
        if (value.getLoyaltyCardSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoyaltyCardSubTitle());
        }
        if (value.getBenefitsTagText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBenefitsTagText());
        }
        if (value.getBlockTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlockTitle());
        }
        // Plan data is an embedded object occupying indexes 8 to 23. Its own fields come first,
        // then its time tag at 16 and 17, then its UI metadata at 18 to 21, then that metadata's
        // gradient at 22 and 23.
        final LoyaltyPlanData _tmpLoyaltyPlanData = value.getLoyaltyPlanData();
        if (_tmpLoyaltyPlanData != null) {
          if (_tmpLoyaltyPlanData.getPlanId() == null) {
            stmt.bindNull(8);
          } else {
            // planId is a nullable Integer, so it is unboxed only after the null check. Unboxing a
            // null would throw here instead of storing NULL.
            stmt.bindLong(8, _tmpLoyaltyPlanData.getPlanId());
          }
          if (_tmpLoyaltyPlanData.getPlanTitle() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLoyaltyPlanData.getPlanTitle());
          }
          if (_tmpLoyaltyPlanData.getPlanSubTitle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLoyaltyPlanData.getPlanSubTitle());
          }
          if (_tmpLoyaltyPlanData.getCtaText() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpLoyaltyPlanData.getCtaText());
          }
          if (_tmpLoyaltyPlanData.getPlanName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLoyaltyPlanData.getPlanName());
          }
          if (_tmpLoyaltyPlanData.getDuration() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpLoyaltyPlanData.getDuration());
          }
          if (_tmpLoyaltyPlanData.getFee() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpLoyaltyPlanData.getFee());
          }
          // firstMilestone is a plain boolean stored as 1 or 0. Whenever plan data is present,
          // column 15 therefore holds a number and is never NULL. The readers depend on this to
          // tell an empty plan from a missing one.
          final int _tmp = _tmpLoyaltyPlanData.getFirstMilestone() ? 1 : 0;
          stmt.bindLong(15, _tmp);
          // The time tag nests inside plan data. It takes slots 16 and 17 only when both plan data
          // and the tag exist.
          final LoyaltyTimeTag _tmpTimeTag = _tmpLoyaltyPlanData.getTimeTag();
          if (_tmpTimeTag != null) {
            if (_tmpTimeTag.getTagBackgroundColor() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpTimeTag.getTagBackgroundColor());
            }
            if (_tmpTimeTag.getTagText() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpTimeTag.getTagText());
            }
          } else {
            // A missing tag still binds NULL to both of its slots. This keeps every one of the 33
            // parameters explicitly set on each insert.
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
          // The plan's UI metadata uses the unprefixed columns, borderColor through endColor. The
          // card-level metadata, bound further down, uses the prefixed ones.
          final LoyaltyUIMetaData _tmpUiMetaData = _tmpLoyaltyPlanData.getUiMetaData();
          if (_tmpUiMetaData != null) {
            if (_tmpUiMetaData.getBorderColor() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpUiMetaData.getBorderColor());
            }
            if (_tmpUiMetaData.getBackgroundColor() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpUiMetaData.getBackgroundColor());
            }
            if (_tmpUiMetaData.getBackgroundColorTop() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpUiMetaData.getBackgroundColorTop());
            }
            if (_tmpUiMetaData.getProfileDescription() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpUiMetaData.getProfileDescription());
            }
            // The gradient nests one level deeper, inside the plan's UI metadata. Its start and
            // end colours land in slots 22 and 23.
            final BottomGradient _tmpBottomGradient = _tmpUiMetaData.getBottomGradient();
            if (_tmpBottomGradient != null) {
              if (_tmpBottomGradient.getStartColor() == null) {
                stmt.bindNull(22);
              } else {
                stmt.bindString(22, _tmpBottomGradient.getStartColor());
              }
              if (_tmpBottomGradient.getEndColor() == null) {
                stmt.bindNull(23);
              } else {
                stmt.bindString(23, _tmpBottomGradient.getEndColor());
              }
            } else {
              stmt.bindNull(22);
              stmt.bindNull(23);
            }
          } else {
            // With no UI metadata, the gradient slots 22 and 23 are cleared as well, since the
            // gradient can only exist inside the metadata.
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
          }
        } else {
          // With no plan data at all, the 16 slots from 8 to 23 are all NULL. This includes
          // firstMilestone at 15, the one situation in which that column is written as NULL.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The card's own UI metadata goes to the columns prefixed new_customer_ui_meta_data, at
        // indexes 24 to 29. Both this and the plan's metadata are LoyaltyUIMetaData, so they need
        // distinct column names to share one row.
        final LoyaltyUIMetaData _tmpUiMetaData_1 = value.getUiMetaData();
        if (_tmpUiMetaData_1 != null) {
          if (_tmpUiMetaData_1.getBorderColor() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUiMetaData_1.getBorderColor());
          }
          if (_tmpUiMetaData_1.getBackgroundColor() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUiMetaData_1.getBackgroundColor());
          }
          if (_tmpUiMetaData_1.getBackgroundColorTop() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpUiMetaData_1.getBackgroundColorTop());
          }
          if (_tmpUiMetaData_1.getProfileDescription() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpUiMetaData_1.getProfileDescription());
          }
          // The card-level gradient takes slots 28 and 29, mirroring the plan's gradient at 22 and
          // 23.
          final BottomGradient _tmpBottomGradient_1 = _tmpUiMetaData_1.getBottomGradient();
          if (_tmpBottomGradient_1 != null) {
            if (_tmpBottomGradient_1.getStartColor() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpBottomGradient_1.getStartColor());
            }
            if (_tmpBottomGradient_1.getEndColor() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpBottomGradient_1.getEndColor());
            }
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
        } else {
          // No card-level metadata means all six prefixed slots, gradient included, are written as
          // NULL.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Top-nav metadata fills the last four slots: the background colour at 30, the button
        // image at 31 and its gradient at 32 and 33.
        final LoyaltyTopNavUIMetaData _tmpTopNavUiMetaData = value.getTopNavUiMetaData();
        if (_tmpTopNavUiMetaData != null) {
          if (_tmpTopNavUiMetaData.getTopNavBackgroundColorTop() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpTopNavUiMetaData.getTopNavBackgroundColorTop());
          }
          if (_tmpTopNavUiMetaData.getTopNavButtonImage() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTopNavUiMetaData.getTopNavButtonImage());
          }
          // The top-nav gradient is its own type, TopNavBottomGradient, with its own getters. It
          // does not reuse BottomGradient.
          final TopNavBottomGradient _tmpTopNavBgGradientColor = _tmpTopNavUiMetaData.getTopNavBgGradientColor();
          if (_tmpTopNavBgGradientColor != null) {
            if (_tmpTopNavBgGradientColor.getTopNavStartColor() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpTopNavBgGradientColor.getTopNavStartColor());
            }
            if (_tmpTopNavBgGradientColor.getTopNavEndColor() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpTopNavBgGradientColor.getTopNavEndColor());
            }
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
        } else {
          // No top-nav metadata clears all four of its slots, including the gradient pair.
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // The profile adapter binds 17 parameters. Its UI metadata and time tag use column names that
    // also appear in the card table, but they live in a separate table.
    this.__insertionAdapterOfLoyaltyProfile = new EntityInsertionAdapter<LoyaltyProfile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) hands SQLite NULL when the bound id is 0 and the value otherwise. For
        // example, id 0 stores NULL in loyaltyProfileId, while id 7 writes, or with OR REPLACE
        // overwrites, the row keyed 7 if that column is the key.
        return "INSERT OR REPLACE INTO `loyalty_profile` (`loyaltyProfileId`,`planId`,`name`,`description`,`platformName`,`duration`,`isTrial`,`startDate`,`endDate`,`borderColor`,`backgroundColor`,`backgroundColorTop`,`profileDescription`,`startColor`,`endColor`,`tagBackgroundColor`,`tagText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyProfile value) {
        // The id is bound even when it is 0. The nullif in the SQL, not this code, turns that 0
        // into NULL.
        stmt.bindLong(1, value.getLoyaltyProfileId());
        if (value.getPlanId() == null) {
          stmt.bindNull(2);
        } else {
          // planId is a nullable Integer here, matching the type the readers rebuild with getInt.
          stmt.bindLong(2, value.getPlanId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPlatformName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlatformName());
        }
        // duration is bound through bindLong. The profile readers load it back as a Long, whereas
        // plan data reads its duration as an Integer.
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDuration());
        }
        // isTrial is a nullable number, not a boolean. It is stored exactly as given and read back
        // as a Long, so no 1-or-0 conversion happens as it does for firstMilestone.
        if (value.isTrial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.isTrial());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndDate());
        }
        // UI metadata takes slots 10 to 15, gradient included, before the time tag. That is the
        // reverse of the plan-data layout, where the tag comes first.
        final LoyaltyUIMetaData _tmpUiMetaData = value.getUiMetaData();
        if (_tmpUiMetaData != null) {
          if (_tmpUiMetaData.getBorderColor() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUiMetaData.getBorderColor());
          }
          if (_tmpUiMetaData.getBackgroundColor() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUiMetaData.getBackgroundColor());
          }
          if (_tmpUiMetaData.getBackgroundColorTop() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUiMetaData.getBackgroundColorTop());
          }
          if (_tmpUiMetaData.getProfileDescription() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUiMetaData.getProfileDescription());
          }
          // The profile's gradient sits at 14 and 15, the last two of its metadata slots.
          final BottomGradient _tmpBottomGradient = _tmpUiMetaData.getBottomGradient();
          if (_tmpBottomGradient != null) {
            if (_tmpBottomGradient.getStartColor() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpBottomGradient.getStartColor());
            }
            if (_tmpBottomGradient.getEndColor() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpBottomGradient.getEndColor());
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          // Missing metadata clears all six slots from 10 to 15.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The profile's own time tag takes the last two slots, 16 and 17.
        final LoyaltyTimeTag _tmpTimeTag = value.getTimeTag();
        if (_tmpTimeTag != null) {
          if (_tmpTimeTag.getTagBackgroundColor() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpTimeTag.getTagBackgroundColor());
          }
          if (_tmpTimeTag.getTagText() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTimeTag.getTagText());
          }
        } else {
          // Missing tag: both slots are NULL, so the readers rebuild no tag.
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // The benefits adapter binds six plain fields with no nested objects.
    this.__insertionAdapterOfSurePassBenefit = new EntityInsertionAdapter<SurePassBenefit>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif, so displayOrder, bound first, is written as given, including 0. With
        // OR REPLACE, if two elements of one batch clash on a key or unique column, the one
        // inserted later remains.
        return "INSERT OR REPLACE INTO `sure_pass_benefit` (`displayOrder`,`name`,`description`,`type`,`benefitIconUrl`,`mov`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurePassBenefit value) {
        // displayOrder is a primitive and is never NULL. getLoyaltyBenefits sorts on it.
        stmt.bindLong(1, value.getDisplayOrder());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getBenefitIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBenefitIconUrl());
        }
        // mov is a nullable Integer, stored as NULL when absent and read back as null.
        if (value.getMov() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMov());
        }
      }
    };
    // The plan-list adapter binds three fields.
    this.__insertionAdapterOfLoyaltyPlanList = new EntityInsertionAdapter<LoyaltyPlanList>(__db) {
      @Override
      public String createQuery() {
        // The same nullif rule applies as for profiles. An element whose loyaltyPlanListId is 0
        // sends NULL for that column, while a non-zero id writes or replaces that row.
        return "INSERT OR REPLACE INTO `loyalty_plan_list` (`loyaltyPlanListId`,`name`,`fee`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyPlanList value) {
        stmt.bindLong(1, value.getLoyaltyPlanListId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // fee is a primitive int and is never NULL. getLoyaltyPlanList orders on it, so every
        // stored plan has a sortable fee.
        stmt.bindLong(3, value.getFee());
      }
    };
    // The dialog adapter binds 27 parameters. It has eleven top-level fields followed by an
    // embedded plan-data block and has no card-level or top-nav metadata.
    this.__insertionAdapterOfLoyaltyDialogData = new EntityInsertionAdapter<LoyaltyDialogData>(__db) {
      @Override
      public String createQuery() {
        // The columns from planId to endColor repeat the card table's plan layout. A change to
        // LoyaltyPlanData's columns has to be reflected in both tables' SQL and bind steps.
        return "INSERT OR REPLACE INTO `loyalty_dialogue_data` (`dialogDataId`,`walletBalance`,`dialogType`,`dialogTitle`,`dialogSubTitle`,`cartBlockTitle`,`cartBlockSubTitle`,`dialogCtaText`,`bottomDesc`,`benefitsTagText`,`cartBenefitsTagText`,`planId`,`planTitle`,`planSubTitle`,`ctaText`,`planName`,`duration`,`fee`,`firstMilestone`,`tagBackgroundColor`,`tagText`,`borderColor`,`backgroundColor`,`backgroundColorTop`,`profileDescription`,`startColor`,`endColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyDialogData value) {
        // dialogDataId and walletBalance are primitives bound directly, with no nullif. An id of 0
        // is stored as 0.
        stmt.bindLong(1, value.getDialogDataId());
        stmt.bindLong(2, value.getWalletBalance());
        if (value.getDialogType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDialogType());
        }
        if (value.getDialogTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDialogTitle());
        }
        if (value.getDialogSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDialogSubTitle());
        }
        if (value.getCartBlockTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCartBlockTitle());
        }
        if (value.getCartBlockSubTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCartBlockSubTitle());
        }
        if (value.getDialogCtaText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDialogCtaText());
        }
        if (value.getBottomDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBottomDesc());
        }
        if (value.getBenefitsTagText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBenefitsTagText());
        }
        if (value.getCartBenefitsTagText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCartBenefitsTagText());
        }
        // Plan data occupies 12 to 27 here, the card layout shifted by four. For example,
        // firstMilestone is 15 in the card table and 19 here, and the gradient is 22 and 23 there
        // but 26 and 27 here.
        final LoyaltyPlanData _tmpLoyaltyPlanData = value.getLoyaltyPlanData();
        if (_tmpLoyaltyPlanData != null) {
          if (_tmpLoyaltyPlanData.getPlanId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpLoyaltyPlanData.getPlanId());
          }
          if (_tmpLoyaltyPlanData.getPlanTitle() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLoyaltyPlanData.getPlanTitle());
          }
          if (_tmpLoyaltyPlanData.getPlanSubTitle() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLoyaltyPlanData.getPlanSubTitle());
          }
          if (_tmpLoyaltyPlanData.getCtaText() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLoyaltyPlanData.getCtaText());
          }
          if (_tmpLoyaltyPlanData.getPlanName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLoyaltyPlanData.getPlanName());
          }
          if (_tmpLoyaltyPlanData.getDuration() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpLoyaltyPlanData.getDuration());
          }
          if (_tmpLoyaltyPlanData.getFee() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpLoyaltyPlanData.getFee());
          }
          // firstMilestone goes to slot 19 as 1 or 0. Present plan data therefore never leaves
          // this column NULL.
          final int _tmp = _tmpLoyaltyPlanData.getFirstMilestone() ? 1 : 0;
          stmt.bindLong(19, _tmp);
          // The plan's time tag sits at 20 and 21.
          final LoyaltyTimeTag _tmpTimeTag = _tmpLoyaltyPlanData.getTimeTag();
          if (_tmpTimeTag != null) {
            if (_tmpTimeTag.getTagBackgroundColor() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpTimeTag.getTagBackgroundColor());
            }
            if (_tmpTimeTag.getTagText() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpTimeTag.getTagText());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          // The plan's UI metadata sits at 22 to 25, and its gradient at 26 and 27.
          final LoyaltyUIMetaData _tmpUiMetaData = _tmpLoyaltyPlanData.getUiMetaData();
          if (_tmpUiMetaData != null) {
            if (_tmpUiMetaData.getBorderColor() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpUiMetaData.getBorderColor());
            }
            if (_tmpUiMetaData.getBackgroundColor() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpUiMetaData.getBackgroundColor());
            }
            if (_tmpUiMetaData.getBackgroundColorTop() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpUiMetaData.getBackgroundColorTop());
            }
            if (_tmpUiMetaData.getProfileDescription() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpUiMetaData.getProfileDescription());
            }
            final BottomGradient _tmpBottomGradient = _tmpUiMetaData.getBottomGradient();
            if (_tmpBottomGradient != null) {
              if (_tmpBottomGradient.getStartColor() == null) {
                stmt.bindNull(26);
              } else {
                stmt.bindString(26, _tmpBottomGradient.getStartColor());
              }
              if (_tmpBottomGradient.getEndColor() == null) {
                stmt.bindNull(27);
              } else {
                stmt.bindString(27, _tmpBottomGradient.getEndColor());
              }
            } else {
              stmt.bindNull(26);
              stmt.bindNull(27);
            }
          } else {
            // No metadata clears 22 to 27, including the gradient.
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
        } else {
          // No plan data: all 16 slots from 12 to 27 are NULL, firstMilestone at 19 included.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // The delete statements carry no WHERE clause, so each one removes every row of its table.
    this.__preparedStmtOfDeleteLoyaltyData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_card_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoyaltyProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_profile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoyaltyBenefits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sure_pass_benefit";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoyaltyPlanList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_plan_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDialogData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyalty_dialogue_data";
        return _query;
      }
    };
  }

  /**
   * No TypeConverter classes are needed here. Every column is bound and read as a long, a string
   * or NULL, and the one boolean is converted to 1 or 0 inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addLoyaltyCardData(final LoyaltyCardData loyaltyCardData) {
    // Room's guard against running this blocking write from a coroutine context that belongs to a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if it returns normally. If it throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, calls bind, executes the insert and releases
      // the statement.
      __insertionAdapterOfLoyaltyCardData.insert(loyaltyCardData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addLoyaltyProfile(final LoyaltyProfile loyaltyProfile) {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The profile is inserted alone in its own transaction, so a failure leaves the table
      // unchanged.
      __insertionAdapterOfLoyaltyProfile.insert(loyaltyProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addLoyaltyBenefits(final List<SurePassBenefit> surePassBenefits) {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted within this one transaction, so a failure on any element rolls
      // back the whole batch. An empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfSurePassBenefit.insert(surePassBenefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addLoyaltyPlanList(final List<LoyaltyPlanList> loyaltyIntroVideoList) {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch is inserted element by element on one reused statement, all inside this
      // transaction.
      __insertionAdapterOfLoyaltyPlanList.insert(loyaltyIntroVideoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addDialogData(final LoyaltyDialogData loyaltyDialogData) {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One dialog row is written. Committing it makes getDialogData observers re-run.
      __insertionAdapterOfLoyaltyDialogData.insert(loyaltyDialogData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLoyalty() {
    // Delegates to the default implementation declared in the Kotlin interface.
    LoyaltyDao.DefaultImpls.deleteLoyalty(this);
  }

  @Override
  public void deleteLoyaltyData() {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // finally. It is therefore returned for reuse even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoyaltyData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, and that count is discarded. Once
      // this commits, getLoyaltyCardData observers re-run on the emptied table and receive null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoyaltyData.release(_stmt);
    }
  }

  @Override
  public void deleteLoyaltyProfile() {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoyaltyProfile.acquire();
    __db.beginTransaction();
    try {
      // After this commits, getLoyaltyProfile observers re-run and receive null, because the table
      // is empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in finally so that a failing delete does not keep the shared statement
      // checked out.
      __preparedStmtOfDeleteLoyaltyProfile.release(_stmt);
    }
  }

  @Override
  public void deleteLoyaltyBenefits() {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoyaltyBenefits.acquire();
    __db.beginTransaction();
    try {
      // After this commits, getLoyaltyBenefits observers re-run and receive an empty list, not
      // null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoyaltyBenefits.release(_stmt);
    }
  }

  @Override
  public void deleteLoyaltyPlanList() {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoyaltyPlanList.acquire();
    __db.beginTransaction();
    try {
      // After this commits, getLoyaltyPlanList observers receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoyaltyPlanList.release(_stmt);
    }
  }

  @Override
  public void deleteDialogData() {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDialogData.acquire();
    __db.beginTransaction();
    try {
      // After this commits, getDialogData observers re-run and receive null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDialogData.release(_stmt);
    }
  }

  @Override
  public LiveData<LoyaltyDialogData> getDialogData() {
    // LIMIT 1 has no ORDER BY, so if several rows exist, the query does not fix which one comes
    // back.
    final String _sql = "select * from loyalty_dialogue_data LIMIT 1";
    // The query object is acquired once and reused for every re-run of the LiveData. It is
    // released in finalize rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable when it becomes active and after each change to
    // loyalty_dialogue_data. The true flag marks the callable as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loyalty_dialogue_data"}, true, new Callable<LoyaltyDialogData>() {
      @Override
      public LoyaltyDialogData call() throws Exception {
        __db.beginTransaction();
        try {
          // The false argument asks DBUtil not to copy the cursor, and no cancellation signal is
          // passed.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name, so the table's column order does not matter.
            // A column missing from the schema makes getColumnIndexOrThrow throw.
            final int _cursorIndexOfDialogDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogDataId");
            final int _cursorIndexOfWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "walletBalance");
            final int _cursorIndexOfDialogType = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogType");
            final int _cursorIndexOfDialogTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogTitle");
            final int _cursorIndexOfDialogSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogSubTitle");
            final int _cursorIndexOfCartBlockTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cartBlockTitle");
            final int _cursorIndexOfCartBlockSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cartBlockSubTitle");
            final int _cursorIndexOfDialogCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogCtaText");
            final int _cursorIndexOfBottomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomDesc");
            final int _cursorIndexOfBenefitsTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitsTagText");
            final int _cursorIndexOfCartBenefitsTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "cartBenefitsTagText");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
            final int _cursorIndexOfPlanTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "planTitle");
            final int _cursorIndexOfPlanSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "planSubTitle");
            final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
            final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
            final int _cursorIndexOfFirstMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "firstMilestone");
            final int _cursorIndexOfTagBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tagBackgroundColor");
            final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
            final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorTop");
            final int _cursorIndexOfProfileDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "profileDescription");
            final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "startColor");
            final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "endColor");
            final LoyaltyDialogData _result;
            // An empty table leaves moveToFirst false, so the result, and what observers receive,
            // is null.
            if(_cursor.moveToFirst()) {
              final int _tmpDialogDataId;
              // dialogDataId and walletBalance are read without null checks because the writer
              // always binds them as numbers.
              _tmpDialogDataId = _cursor.getInt(_cursorIndexOfDialogDataId);
              final long _tmpWalletBalance;
              _tmpWalletBalance = _cursor.getLong(_cursorIndexOfWalletBalance);
              final String _tmpDialogType;
              if (_cursor.isNull(_cursorIndexOfDialogType)) {
                _tmpDialogType = null;
              } else {
                _tmpDialogType = _cursor.getString(_cursorIndexOfDialogType);
              }
              final String _tmpDialogTitle;
              if (_cursor.isNull(_cursorIndexOfDialogTitle)) {
                _tmpDialogTitle = null;
              } else {
                _tmpDialogTitle = _cursor.getString(_cursorIndexOfDialogTitle);
              }
              final String _tmpDialogSubTitle;
              if (_cursor.isNull(_cursorIndexOfDialogSubTitle)) {
                _tmpDialogSubTitle = null;
              } else {
                _tmpDialogSubTitle = _cursor.getString(_cursorIndexOfDialogSubTitle);
              }
              final String _tmpCartBlockTitle;
              if (_cursor.isNull(_cursorIndexOfCartBlockTitle)) {
                _tmpCartBlockTitle = null;
              } else {
                _tmpCartBlockTitle = _cursor.getString(_cursorIndexOfCartBlockTitle);
              }
              final String _tmpCartBlockSubTitle;
              if (_cursor.isNull(_cursorIndexOfCartBlockSubTitle)) {
                _tmpCartBlockSubTitle = null;
              } else {
                _tmpCartBlockSubTitle = _cursor.getString(_cursorIndexOfCartBlockSubTitle);
              }
              final String _tmpDialogCtaText;
              if (_cursor.isNull(_cursorIndexOfDialogCtaText)) {
                _tmpDialogCtaText = null;
              } else {
                _tmpDialogCtaText = _cursor.getString(_cursorIndexOfDialogCtaText);
              }
              final String _tmpBottomDesc;
              if (_cursor.isNull(_cursorIndexOfBottomDesc)) {
                _tmpBottomDesc = null;
              } else {
                _tmpBottomDesc = _cursor.getString(_cursorIndexOfBottomDesc);
              }
              final String _tmpBenefitsTagText;
              if (_cursor.isNull(_cursorIndexOfBenefitsTagText)) {
                _tmpBenefitsTagText = null;
              } else {
                _tmpBenefitsTagText = _cursor.getString(_cursorIndexOfBenefitsTagText);
              }
              final String _tmpCartBenefitsTagText;
              if (_cursor.isNull(_cursorIndexOfCartBenefitsTagText)) {
                _tmpCartBenefitsTagText = null;
              } else {
                _tmpCartBenefitsTagText = _cursor.getString(_cursorIndexOfCartBenefitsTagText);
              }
              final LoyaltyPlanData _tmpLoyaltyPlanData;
              // Plan data is rebuilt only if at least one of its 16 columns is non-NULL. Because
              // the writer stores firstMilestone as 0 or 1 whenever plan data exists, a saved plan
              // whose nullable fields are all null still comes back as a LoyaltyPlanData. Only
              // plan data that was itself null reads back as null.
              if (! (_cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanTitle) && _cursor.isNull(_cursorIndexOfPlanSubTitle) && _cursor.isNull(_cursorIndexOfCtaText) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfFee) && _cursor.isNull(_cursorIndexOfFirstMilestone) && _cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                final Integer _tmpPlanId;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                  _tmpPlanId = null;
                } else {
                  // The column is read with getInt and boxed into an Integer. Plan ids, durations
                  // and fees are therefore limited to int range on read, even though they were
                  // bound with bindLong.
                  _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpPlanTitle;
                if (_cursor.isNull(_cursorIndexOfPlanTitle)) {
                  _tmpPlanTitle = null;
                } else {
                  _tmpPlanTitle = _cursor.getString(_cursorIndexOfPlanTitle);
                }
                final String _tmpPlanSubTitle;
                if (_cursor.isNull(_cursorIndexOfPlanSubTitle)) {
                  _tmpPlanSubTitle = null;
                } else {
                  _tmpPlanSubTitle = _cursor.getString(_cursorIndexOfPlanSubTitle);
                }
                final String _tmpCtaText;
                if (_cursor.isNull(_cursorIndexOfCtaText)) {
                  _tmpCtaText = null;
                } else {
                  _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                }
                final String _tmpPlanName;
                if (_cursor.isNull(_cursorIndexOfPlanName)) {
                  _tmpPlanName = null;
                } else {
                  _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                }
                final Integer _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                }
                final Integer _tmpFee;
                if (_cursor.isNull(_cursorIndexOfFee)) {
                  _tmpFee = null;
                } else {
                  _tmpFee = _cursor.getInt(_cursorIndexOfFee);
                }
                final boolean _tmpFirstMilestone;
                final int _tmp;
                // Any non-zero stored value means true. For example, 1 becomes true and 0 becomes
                // false.
                _tmp = _cursor.getInt(_cursorIndexOfFirstMilestone);
                _tmpFirstMilestone = _tmp != 0;
                final LoyaltyTimeTag _tmpTimeTag;
                // A tag is rebuilt if either of its columns is non-NULL. A tag that was written
                // with both fields null therefore reads back as null, not as an empty
                // LoyaltyTimeTag.
                if (! (_cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText))) {
                  final String _tmpTagBackgroundColor;
                  if (_cursor.isNull(_cursorIndexOfTagBackgroundColor)) {
                    _tmpTagBackgroundColor = null;
                  } else {
                    _tmpTagBackgroundColor = _cursor.getString(_cursorIndexOfTagBackgroundColor);
                  }
                  final String _tmpTagText;
                  if (_cursor.isNull(_cursorIndexOfTagText)) {
                    _tmpTagText = null;
                  } else {
                    _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
                  }
                  _tmpTimeTag = new LoyaltyTimeTag(_tmpTagBackgroundColor,_tmpTagText);
                } else {
                  _tmpTimeTag = null;
                }
                final LoyaltyUIMetaData _tmpUiMetaData;
                // The metadata check includes the gradient columns. Metadata holding only a
                // gradient still comes back, with its four own fields null.
                if (! (_cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                  final String _tmpBorderColor;
                  if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                    _tmpBorderColor = null;
                  } else {
                    _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                  }
                  final String _tmpBackgroundColor;
                  if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                  } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                  }
                  final String _tmpBackgroundColorTop;
                  if (_cursor.isNull(_cursorIndexOfBackgroundColorTop)) {
                    _tmpBackgroundColorTop = null;
                  } else {
                    _tmpBackgroundColorTop = _cursor.getString(_cursorIndexOfBackgroundColorTop);
                  }
                  final String _tmpProfileDescription;
                  if (_cursor.isNull(_cursorIndexOfProfileDescription)) {
                    _tmpProfileDescription = null;
                  } else {
                    _tmpProfileDescription = _cursor.getString(_cursorIndexOfProfileDescription);
                  }
                  final BottomGradient _tmpBottomGradient;
                  // The gradient follows the same rule: it is rebuilt if either colour is stored,
                  // and is null if both are NULL.
                  if (! (_cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                    final String _tmpStartColor;
                    if (_cursor.isNull(_cursorIndexOfStartColor)) {
                      _tmpStartColor = null;
                    } else {
                      _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
                    }
                    final String _tmpEndColor;
                    if (_cursor.isNull(_cursorIndexOfEndColor)) {
                      _tmpEndColor = null;
                    } else {
                      _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
                    }
                    _tmpBottomGradient = new BottomGradient(_tmpStartColor,_tmpEndColor);
                  } else {
                    _tmpBottomGradient = null;
                  }
                  _tmpUiMetaData = new LoyaltyUIMetaData(_tmpBorderColor,_tmpBackgroundColor,_tmpBackgroundColorTop,_tmpProfileDescription,_tmpBottomGradient);
                } else {
                  _tmpUiMetaData = null;
                }
                // The LoyaltyPlanData constructor takes the time tag and metadata before
                // firstMilestone, an order that differs from the columns. The arguments have to
                // follow the constructor's order, not the table's.
                _tmpLoyaltyPlanData = new LoyaltyPlanData(_tmpPlanId,_tmpPlanTitle,_tmpPlanSubTitle,_tmpCtaText,_tmpPlanName,_tmpDuration,_tmpFee,_tmpTimeTag,_tmpUiMetaData,_tmpFirstMilestone);
              } else {
                _tmpLoyaltyPlanData = null;
              }
              // The LoyaltyDialogData constructor takes plan data sixth, ahead of the cart and tag
              // texts. This argument order does not match the column order either.
              _result = new LoyaltyDialogData(_tmpDialogDataId,_tmpWalletBalance,_tmpDialogType,_tmpDialogTitle,_tmpDialogSubTitle,_tmpLoyaltyPlanData,_tmpCartBlockTitle,_tmpCartBlockSubTitle,_tmpDialogCtaText,_tmpBottomDesc,_tmpBenefitsTagText,_tmpCartBenefitsTagText);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after mapping has finished. An exception
            // while mapping ends it without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on both the normal and the exception path before the
            // transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Runs when the Callable is garbage-collected, returning the shared query object to Room's
        // pool. The LiveData's re-runs keep reusing it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LoyaltyCardData getCardData() {
    // This query and its LIMIT 1 are the same as getLoyaltyCardData's, but it is run once here and
    // returned directly.
    final String _sql = "select * from loyalty_card_data LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Being blocking, this read is subject to Room's check against running on the main thread,
    // unless the database allows main-thread queries, as well as this coroutine-transaction guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The card table has 33 columns, and all of them are resolved up front before the first
        // row is read.
        final int _cursorIndexOfWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "walletBalance");
        final int _cursorIndexOfLoyaltyCardDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardDataId");
        final int _cursorIndexOfLoyaltyCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardType");
        final int _cursorIndexOfLoyaltyCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardTitle");
        final int _cursorIndexOfLoyaltyCardSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardSubTitle");
        final int _cursorIndexOfBenefitsTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitsTagText");
        final int _cursorIndexOfBlockTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTitle");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfPlanTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "planTitle");
        final int _cursorIndexOfPlanSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "planSubTitle");
        final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
        final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
        final int _cursorIndexOfFirstMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "firstMilestone");
        final int _cursorIndexOfTagBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tagBackgroundColor");
        final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
        final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
        final int _cursorIndexOfBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorTop");
        final int _cursorIndexOfProfileDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "profileDescription");
        final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "startColor");
        final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "endColor");
        // The prefixed columns hold the card-level UI metadata that was bound at indexes 24 to 29.
        final int _cursorIndexOfNewCustomerUiMetaDataBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_databorderColor");
        final int _cursorIndexOfNewCustomerUiMetaDataBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_databackgroundColor");
        final int _cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_databackgroundColorTop");
        final int _cursorIndexOfNewCustomerUiMetaDataProfileDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_dataprofileDescription");
        final int _cursorIndexOfNewCustomerUiMetaDataStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_datastartColor");
        final int _cursorIndexOfNewCustomerUiMetaDataEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_dataendColor");
        final int _cursorIndexOfTopNavBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavBackgroundColorTop");
        final int _cursorIndexOfTopNavButtonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavButtonImage");
        final int _cursorIndexOfTopNavStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavStartColor");
        final int _cursorIndexOfTopNavEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavEndColor");
        final LoyaltyCardData _result;
        if(_cursor.moveToFirst()) {
          final LoyaltyPlanData _tmpLoyaltyPlanData;
          // Plan presence depends only on the unprefixed columns. Card-level or top-nav values
          // alone never produce a LoyaltyPlanData.
          if (! (_cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanTitle) && _cursor.isNull(_cursorIndexOfPlanSubTitle) && _cursor.isNull(_cursorIndexOfCtaText) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfFee) && _cursor.isNull(_cursorIndexOfFirstMilestone) && _cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
            final Integer _tmpPlanId;
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            }
            final String _tmpPlanTitle;
            if (_cursor.isNull(_cursorIndexOfPlanTitle)) {
              _tmpPlanTitle = null;
            } else {
              _tmpPlanTitle = _cursor.getString(_cursorIndexOfPlanTitle);
            }
            final String _tmpPlanSubTitle;
            if (_cursor.isNull(_cursorIndexOfPlanSubTitle)) {
              _tmpPlanSubTitle = null;
            } else {
              _tmpPlanSubTitle = _cursor.getString(_cursorIndexOfPlanSubTitle);
            }
            final String _tmpCtaText;
            if (_cursor.isNull(_cursorIndexOfCtaText)) {
              _tmpCtaText = null;
            } else {
              _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
            }
            final String _tmpPlanName;
            if (_cursor.isNull(_cursorIndexOfPlanName)) {
              _tmpPlanName = null;
            } else {
              _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Integer _tmpFee;
            if (_cursor.isNull(_cursorIndexOfFee)) {
              _tmpFee = null;
            } else {
              _tmpFee = _cursor.getInt(_cursorIndexOfFee);
            }
            final boolean _tmpFirstMilestone;
            final int _tmp;
            // firstMilestone is non-zero for true and zero for false. It is read only when some
            // plan column is non-NULL.
            _tmp = _cursor.getInt(_cursorIndexOfFirstMilestone);
            _tmpFirstMilestone = _tmp != 0;
            final LoyaltyTimeTag _tmpTimeTag;
            if (! (_cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText))) {
              final String _tmpTagBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfTagBackgroundColor)) {
                _tmpTagBackgroundColor = null;
              } else {
                _tmpTagBackgroundColor = _cursor.getString(_cursorIndexOfTagBackgroundColor);
              }
              final String _tmpTagText;
              if (_cursor.isNull(_cursorIndexOfTagText)) {
                _tmpTagText = null;
              } else {
                _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
              }
              _tmpTimeTag = new LoyaltyTimeTag(_tmpTagBackgroundColor,_tmpTagText);
            } else {
              _tmpTimeTag = null;
            }
            // Here the plan's metadata is held in _tmpUiMetaData_1 and the card-level metadata
            // further down in _tmpUiMetaData. getLoyaltyCardData uses the opposite names, but both
            // methods assign the unprefixed columns to the plan and the prefixed ones to the card.
            final LoyaltyUIMetaData _tmpUiMetaData_1;
            if (! (_cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
              final String _tmpBorderColor;
              if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                _tmpBorderColor = null;
              } else {
                _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
              }
              final String _tmpBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
              }
              final String _tmpBackgroundColorTop;
              if (_cursor.isNull(_cursorIndexOfBackgroundColorTop)) {
                _tmpBackgroundColorTop = null;
              } else {
                _tmpBackgroundColorTop = _cursor.getString(_cursorIndexOfBackgroundColorTop);
              }
              final String _tmpProfileDescription;
              if (_cursor.isNull(_cursorIndexOfProfileDescription)) {
                _tmpProfileDescription = null;
              } else {
                _tmpProfileDescription = _cursor.getString(_cursorIndexOfProfileDescription);
              }
              final BottomGradient _tmpBottomGradient;
              if (! (_cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                final String _tmpStartColor;
                if (_cursor.isNull(_cursorIndexOfStartColor)) {
                  _tmpStartColor = null;
                } else {
                  _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
                }
                final String _tmpEndColor;
                if (_cursor.isNull(_cursorIndexOfEndColor)) {
                  _tmpEndColor = null;
                } else {
                  _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
                }
                _tmpBottomGradient = new BottomGradient(_tmpStartColor,_tmpEndColor);
              } else {
                _tmpBottomGradient = null;
              }
              _tmpUiMetaData_1 = new LoyaltyUIMetaData(_tmpBorderColor,_tmpBackgroundColor,_tmpBackgroundColorTop,_tmpProfileDescription,_tmpBottomGradient);
            } else {
              _tmpUiMetaData_1 = null;
            }
            _tmpLoyaltyPlanData = new LoyaltyPlanData(_tmpPlanId,_tmpPlanTitle,_tmpPlanSubTitle,_tmpCtaText,_tmpPlanName,_tmpDuration,_tmpFee,_tmpTimeTag,_tmpUiMetaData_1,_tmpFirstMilestone);
          } else {
            _tmpLoyaltyPlanData = null;
          }
          final LoyaltyUIMetaData _tmpUiMetaData;
          // Card-level metadata is rebuilt from the six prefixed columns if any of them is
          // non-NULL, with its gradient following the usual either-colour rule.
          if (! (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBorderColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataProfileDescription) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataStartColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataEndColor))) {
            final String _tmpBorderColor_1;
            if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBorderColor)) {
              _tmpBorderColor_1 = null;
            } else {
              _tmpBorderColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataBorderColor);
            }
            final String _tmpBackgroundColor_1;
            if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColor)) {
              _tmpBackgroundColor_1 = null;
            } else {
              _tmpBackgroundColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataBackgroundColor);
            }
            final String _tmpBackgroundColorTop_1;
            if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop)) {
              _tmpBackgroundColorTop_1 = null;
            } else {
              _tmpBackgroundColorTop_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop);
            }
            final String _tmpProfileDescription_1;
            if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataProfileDescription)) {
              _tmpProfileDescription_1 = null;
            } else {
              _tmpProfileDescription_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataProfileDescription);
            }
            final BottomGradient _tmpBottomGradient_1;
            if (! (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataStartColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataEndColor))) {
              final String _tmpStartColor_1;
              if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataStartColor)) {
                _tmpStartColor_1 = null;
              } else {
                _tmpStartColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataStartColor);
              }
              final String _tmpEndColor_1;
              if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataEndColor)) {
                _tmpEndColor_1 = null;
              } else {
                _tmpEndColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataEndColor);
              }
              _tmpBottomGradient_1 = new BottomGradient(_tmpStartColor_1,_tmpEndColor_1);
            } else {
              _tmpBottomGradient_1 = null;
            }
            _tmpUiMetaData = new LoyaltyUIMetaData(_tmpBorderColor_1,_tmpBackgroundColor_1,_tmpBackgroundColorTop_1,_tmpProfileDescription_1,_tmpBottomGradient_1);
          } else {
            _tmpUiMetaData = null;
          }
          final LoyaltyTopNavUIMetaData _tmpTopNavUiMetaData;
          // Top-nav metadata is rebuilt if any of its four columns, gradient included, is
          // non-NULL.
          if (! (_cursor.isNull(_cursorIndexOfTopNavBackgroundColorTop) && _cursor.isNull(_cursorIndexOfTopNavButtonImage) && _cursor.isNull(_cursorIndexOfTopNavStartColor) && _cursor.isNull(_cursorIndexOfTopNavEndColor))) {
            final String _tmpTopNavBackgroundColorTop;
            if (_cursor.isNull(_cursorIndexOfTopNavBackgroundColorTop)) {
              _tmpTopNavBackgroundColorTop = null;
            } else {
              _tmpTopNavBackgroundColorTop = _cursor.getString(_cursorIndexOfTopNavBackgroundColorTop);
            }
            final String _tmpTopNavButtonImage;
            if (_cursor.isNull(_cursorIndexOfTopNavButtonImage)) {
              _tmpTopNavButtonImage = null;
            } else {
              _tmpTopNavButtonImage = _cursor.getString(_cursorIndexOfTopNavButtonImage);
            }
            // Unlike the other nested groups, this gradient is always constructed once top-nav
            // metadata exists, even if both of its columns are NULL. For example, a saved top nav
            // with only a button image reads back with TopNavBottomGradient(null, null) rather
            // than a null gradient.
            final TopNavBottomGradient _tmpTopNavBgGradientColor;
            final String _tmpTopNavStartColor;
            if (_cursor.isNull(_cursorIndexOfTopNavStartColor)) {
              _tmpTopNavStartColor = null;
            } else {
              _tmpTopNavStartColor = _cursor.getString(_cursorIndexOfTopNavStartColor);
            }
            final String _tmpTopNavEndColor;
            if (_cursor.isNull(_cursorIndexOfTopNavEndColor)) {
              _tmpTopNavEndColor = null;
            } else {
              _tmpTopNavEndColor = _cursor.getString(_cursorIndexOfTopNavEndColor);
            }
            _tmpTopNavBgGradientColor = new TopNavBottomGradient(_tmpTopNavStartColor,_tmpTopNavEndColor);
            _tmpTopNavUiMetaData = new LoyaltyTopNavUIMetaData(_tmpTopNavBackgroundColorTop,_tmpTopNavButtonImage,_tmpTopNavBgGradientColor);
          } else {
            _tmpTopNavUiMetaData = null;
          }
          // LoyaltyCardData is built with its no-argument constructor and then filled through
          // setters, unlike the other types, which are built through constructors. Its nested
          // objects are built first and attached last.
          _result = new LoyaltyCardData();
          final long _tmpWalletBalance;
          // walletBalance and the id are read without null checks because the writer always binds
          // them.
          _tmpWalletBalance = _cursor.getLong(_cursorIndexOfWalletBalance);
          _result.setWalletBalance(_tmpWalletBalance);
          final int _tmpLoyaltyCardDataId;
          _tmpLoyaltyCardDataId = _cursor.getInt(_cursorIndexOfLoyaltyCardDataId);
          _result.setLoyaltyCardDataId(_tmpLoyaltyCardDataId);
          final String _tmpLoyaltyCardType;
          if (_cursor.isNull(_cursorIndexOfLoyaltyCardType)) {
            _tmpLoyaltyCardType = null;
          } else {
            _tmpLoyaltyCardType = _cursor.getString(_cursorIndexOfLoyaltyCardType);
          }
          _result.setLoyaltyCardType(_tmpLoyaltyCardType);
          final String _tmpLoyaltyCardTitle;
          if (_cursor.isNull(_cursorIndexOfLoyaltyCardTitle)) {
            _tmpLoyaltyCardTitle = null;
          } else {
            _tmpLoyaltyCardTitle = _cursor.getString(_cursorIndexOfLoyaltyCardTitle);
          }
          _result.setLoyaltyCardTitle(_tmpLoyaltyCardTitle);
          final String _tmpLoyaltyCardSubTitle;
          if (_cursor.isNull(_cursorIndexOfLoyaltyCardSubTitle)) {
            _tmpLoyaltyCardSubTitle = null;
          } else {
            _tmpLoyaltyCardSubTitle = _cursor.getString(_cursorIndexOfLoyaltyCardSubTitle);
          }
          _result.setLoyaltyCardSubTitle(_tmpLoyaltyCardSubTitle);
          final String _tmpBenefitsTagText;
          if (_cursor.isNull(_cursorIndexOfBenefitsTagText)) {
            _tmpBenefitsTagText = null;
          } else {
            _tmpBenefitsTagText = _cursor.getString(_cursorIndexOfBenefitsTagText);
          }
          _result.setBenefitsTagText(_tmpBenefitsTagText);
          final String _tmpBlockTitle;
          if (_cursor.isNull(_cursorIndexOfBlockTitle)) {
            _tmpBlockTitle = null;
          } else {
            _tmpBlockTitle = _cursor.getString(_cursorIndexOfBlockTitle);
          }
          _result.setBlockTitle(_tmpBlockTitle);
          // These three references may each be null, independently of one another, when their
          // whole column group is NULL.
          _result.setLoyaltyPlanData(_tmpLoyaltyPlanData);
          _result.setUiMetaData(_tmpUiMetaData);
          _result.setTopNavUiMetaData(_tmpTopNavUiMetaData);
        } else {
          _result = null;
        }
        // The commit happens after the object is fully built. Closing the cursor and releasing the
        // query follow in finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // A one-shot read does not reuse the query, so it is released here right after use, unlike
        // the LiveData getters that release theirs in finalize.
        _statement.release();
      }
    } finally {
      // Ends the read transaction whether the mapping succeeded or threw.
      __db.endTransaction();
    }
  }

  /**
   * Blocking one-shot read of the row that getLoyaltyProfile observes. It returns null when
   * loyalty_profile is empty.
   */
  @Override
  public LoyaltyProfile getProfile() {
    final String _sql = "select * from loyalty_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same coroutine-transaction guard as the other blocking methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLoyaltyProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyProfileId");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPlatformName = CursorUtil.getColumnIndexOrThrow(_cursor, "platformName");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
        final int _cursorIndexOfBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorTop");
        final int _cursorIndexOfProfileDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "profileDescription");
        final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "startColor");
        final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "endColor");
        final int _cursorIndexOfTagBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tagBackgroundColor");
        final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
        final LoyaltyProfile _result;
        if(_cursor.moveToFirst()) {
          final int _tmpLoyaltyProfileId;
          // The stored id is read back as an int. A profile inserted with id 0 has whatever value
          // SQLite stored after nullif.
          _tmpLoyaltyProfileId = _cursor.getInt(_cursorIndexOfLoyaltyProfileId);
          final Integer _tmpPlanId;
          if (_cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpPlatformName;
          if (_cursor.isNull(_cursorIndexOfPlatformName)) {
            _tmpPlatformName = null;
          } else {
            _tmpPlatformName = _cursor.getString(_cursorIndexOfPlatformName);
          }
          // duration is read as a Long here, while plan data reads its duration as an Integer.
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          // isTrial comes back as a nullable Long, not a boolean. A NULL column yields null, not
          // false.
          final Long _tmpIsTrial;
          if (_cursor.isNull(_cursorIndexOfIsTrial)) {
            _tmpIsTrial = null;
          } else {
            _tmpIsTrial = _cursor.getLong(_cursorIndexOfIsTrial);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final LoyaltyUIMetaData _tmpUiMetaData;
          // Profile metadata is rebuilt if any of its six columns, gradient included, is non-NULL.
          if (! (_cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
            final String _tmpBorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpBorderColor = null;
            } else {
              _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            final String _tmpBackgroundColorTop;
            if (_cursor.isNull(_cursorIndexOfBackgroundColorTop)) {
              _tmpBackgroundColorTop = null;
            } else {
              _tmpBackgroundColorTop = _cursor.getString(_cursorIndexOfBackgroundColorTop);
            }
            final String _tmpProfileDescription;
            if (_cursor.isNull(_cursorIndexOfProfileDescription)) {
              _tmpProfileDescription = null;
            } else {
              _tmpProfileDescription = _cursor.getString(_cursorIndexOfProfileDescription);
            }
            final BottomGradient _tmpBottomGradient;
            if (! (_cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
              final String _tmpStartColor;
              if (_cursor.isNull(_cursorIndexOfStartColor)) {
                _tmpStartColor = null;
              } else {
                _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
              }
              final String _tmpEndColor;
              if (_cursor.isNull(_cursorIndexOfEndColor)) {
                _tmpEndColor = null;
              } else {
                _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
              }
              _tmpBottomGradient = new BottomGradient(_tmpStartColor,_tmpEndColor);
            } else {
              _tmpBottomGradient = null;
            }
            _tmpUiMetaData = new LoyaltyUIMetaData(_tmpBorderColor,_tmpBackgroundColor,_tmpBackgroundColorTop,_tmpProfileDescription,_tmpBottomGradient);
          } else {
            _tmpUiMetaData = null;
          }
          final LoyaltyTimeTag _tmpTimeTag;
          // The tag is rebuilt if either of its two columns is non-NULL, and is null otherwise.
          if (! (_cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText))) {
            final String _tmpTagBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfTagBackgroundColor)) {
              _tmpTagBackgroundColor = null;
            } else {
              _tmpTagBackgroundColor = _cursor.getString(_cursorIndexOfTagBackgroundColor);
            }
            final String _tmpTagText;
            if (_cursor.isNull(_cursorIndexOfTagText)) {
              _tmpTagText = null;
            } else {
              _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
            }
            _tmpTimeTag = new LoyaltyTimeTag(_tmpTagBackgroundColor,_tmpTagText);
          } else {
            _tmpTimeTag = null;
          }
          // The LoyaltyProfile constructor takes duration, metadata and tag before isTrial and the
          // dates. This differs from the column order, where isTrial follows duration directly.
          _result = new LoyaltyProfile(_tmpLoyaltyProfileId,_tmpPlanId,_tmpName,_tmpDescription,_tmpPlatformName,_tmpDuration,_tmpUiMetaData,_tmpTimeTag,_tmpIsTrial,_tmpStartDate,_tmpEndDate);
        } else {
          _result = null;
        }
        // The commit comes after the profile is built. The cursor and query are freed in finally.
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
  public LiveData<LoyaltyCardData> getLoyaltyCardData() {
    // This is the same query as getCardData, but observed. Writes through addLoyaltyCardData or
    // deleteLoyaltyData trigger a re-run.
    final String _sql = "select * from loyalty_card_data LIMIT 1";
    // Acquired once and reused by every re-run, then released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name given here is what the invalidation tracker watches. Writes to the other
    // loyalty tables do not refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loyalty_card_data"}, true, new Callable<LoyaltyCardData>() {
      @Override
      public LoyaltyCardData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "walletBalance");
            final int _cursorIndexOfLoyaltyCardDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardDataId");
            final int _cursorIndexOfLoyaltyCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardType");
            final int _cursorIndexOfLoyaltyCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardTitle");
            final int _cursorIndexOfLoyaltyCardSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardSubTitle");
            final int _cursorIndexOfBenefitsTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitsTagText");
            final int _cursorIndexOfBlockTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "blockTitle");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
            final int _cursorIndexOfPlanTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "planTitle");
            final int _cursorIndexOfPlanSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "planSubTitle");
            final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
            final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
            final int _cursorIndexOfFirstMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "firstMilestone");
            final int _cursorIndexOfTagBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tagBackgroundColor");
            final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
            final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorTop");
            final int _cursorIndexOfProfileDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "profileDescription");
            final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "startColor");
            final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "endColor");
            final int _cursorIndexOfNewCustomerUiMetaDataBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_databorderColor");
            final int _cursorIndexOfNewCustomerUiMetaDataBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_databackgroundColor");
            final int _cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_databackgroundColorTop");
            final int _cursorIndexOfNewCustomerUiMetaDataProfileDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_dataprofileDescription");
            final int _cursorIndexOfNewCustomerUiMetaDataStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_datastartColor");
            final int _cursorIndexOfNewCustomerUiMetaDataEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "new_customer_ui_meta_dataendColor");
            final int _cursorIndexOfTopNavBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavBackgroundColorTop");
            final int _cursorIndexOfTopNavButtonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavButtonImage");
            final int _cursorIndexOfTopNavStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavStartColor");
            final int _cursorIndexOfTopNavEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "topNavEndColor");
            final LoyaltyCardData _result;
            // An empty table makes observers receive null.
            if(_cursor.moveToFirst()) {
              final LoyaltyPlanData _tmpLoyaltyPlanData;
              // Same plan-presence rule as in getCardData: only the unprefixed columns decide
              // whether plan data exists.
              if (! (_cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanTitle) && _cursor.isNull(_cursorIndexOfPlanSubTitle) && _cursor.isNull(_cursorIndexOfCtaText) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfFee) && _cursor.isNull(_cursorIndexOfFirstMilestone) && _cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                final Integer _tmpPlanId;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                  _tmpPlanId = null;
                } else {
                  _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpPlanTitle;
                if (_cursor.isNull(_cursorIndexOfPlanTitle)) {
                  _tmpPlanTitle = null;
                } else {
                  _tmpPlanTitle = _cursor.getString(_cursorIndexOfPlanTitle);
                }
                final String _tmpPlanSubTitle;
                if (_cursor.isNull(_cursorIndexOfPlanSubTitle)) {
                  _tmpPlanSubTitle = null;
                } else {
                  _tmpPlanSubTitle = _cursor.getString(_cursorIndexOfPlanSubTitle);
                }
                final String _tmpCtaText;
                if (_cursor.isNull(_cursorIndexOfCtaText)) {
                  _tmpCtaText = null;
                } else {
                  _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                }
                final String _tmpPlanName;
                if (_cursor.isNull(_cursorIndexOfPlanName)) {
                  _tmpPlanName = null;
                } else {
                  _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                }
                final Integer _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                }
                final Integer _tmpFee;
                if (_cursor.isNull(_cursorIndexOfFee)) {
                  _tmpFee = null;
                } else {
                  _tmpFee = _cursor.getInt(_cursorIndexOfFee);
                }
                final boolean _tmpFirstMilestone;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFirstMilestone);
                // A non-zero value means true. NULL cannot reach this point when plan data was
                // stored.
                _tmpFirstMilestone = _tmp != 0;
                final LoyaltyTimeTag _tmpTimeTag;
                if (! (_cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText))) {
                  final String _tmpTagBackgroundColor;
                  if (_cursor.isNull(_cursorIndexOfTagBackgroundColor)) {
                    _tmpTagBackgroundColor = null;
                  } else {
                    _tmpTagBackgroundColor = _cursor.getString(_cursorIndexOfTagBackgroundColor);
                  }
                  final String _tmpTagText;
                  if (_cursor.isNull(_cursorIndexOfTagText)) {
                    _tmpTagText = null;
                  } else {
                    _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
                  }
                  _tmpTimeTag = new LoyaltyTimeTag(_tmpTagBackgroundColor,_tmpTagText);
                } else {
                  _tmpTimeTag = null;
                }
                // In this method _tmpUiMetaData holds the plan's metadata, read from the
                // unprefixed columns.
                final LoyaltyUIMetaData _tmpUiMetaData;
                if (! (_cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                  final String _tmpBorderColor;
                  if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                    _tmpBorderColor = null;
                  } else {
                    _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                  }
                  final String _tmpBackgroundColor;
                  if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                  } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                  }
                  final String _tmpBackgroundColorTop;
                  if (_cursor.isNull(_cursorIndexOfBackgroundColorTop)) {
                    _tmpBackgroundColorTop = null;
                  } else {
                    _tmpBackgroundColorTop = _cursor.getString(_cursorIndexOfBackgroundColorTop);
                  }
                  final String _tmpProfileDescription;
                  if (_cursor.isNull(_cursorIndexOfProfileDescription)) {
                    _tmpProfileDescription = null;
                  } else {
                    _tmpProfileDescription = _cursor.getString(_cursorIndexOfProfileDescription);
                  }
                  final BottomGradient _tmpBottomGradient;
                  if (! (_cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                    final String _tmpStartColor;
                    if (_cursor.isNull(_cursorIndexOfStartColor)) {
                      _tmpStartColor = null;
                    } else {
                      _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
                    }
                    final String _tmpEndColor;
                    if (_cursor.isNull(_cursorIndexOfEndColor)) {
                      _tmpEndColor = null;
                    } else {
                      _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
                    }
                    _tmpBottomGradient = new BottomGradient(_tmpStartColor,_tmpEndColor);
                  } else {
                    _tmpBottomGradient = null;
                  }
                  _tmpUiMetaData = new LoyaltyUIMetaData(_tmpBorderColor,_tmpBackgroundColor,_tmpBackgroundColorTop,_tmpProfileDescription,_tmpBottomGradient);
                } else {
                  _tmpUiMetaData = null;
                }
                _tmpLoyaltyPlanData = new LoyaltyPlanData(_tmpPlanId,_tmpPlanTitle,_tmpPlanSubTitle,_tmpCtaText,_tmpPlanName,_tmpDuration,_tmpFee,_tmpTimeTag,_tmpUiMetaData,_tmpFirstMilestone);
              } else {
                _tmpLoyaltyPlanData = null;
              }
              // _tmpUiMetaData_1 here holds the card-level metadata, read from the prefixed
              // columns.
              final LoyaltyUIMetaData _tmpUiMetaData_1;
              if (! (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBorderColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataProfileDescription) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataStartColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataEndColor))) {
                final String _tmpBorderColor_1;
                if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBorderColor)) {
                  _tmpBorderColor_1 = null;
                } else {
                  _tmpBorderColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataBorderColor);
                }
                final String _tmpBackgroundColor_1;
                if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColor)) {
                  _tmpBackgroundColor_1 = null;
                } else {
                  _tmpBackgroundColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataBackgroundColor);
                }
                final String _tmpBackgroundColorTop_1;
                if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop)) {
                  _tmpBackgroundColorTop_1 = null;
                } else {
                  _tmpBackgroundColorTop_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataBackgroundColorTop);
                }
                final String _tmpProfileDescription_1;
                if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataProfileDescription)) {
                  _tmpProfileDescription_1 = null;
                } else {
                  _tmpProfileDescription_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataProfileDescription);
                }
                final BottomGradient _tmpBottomGradient_1;
                if (! (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataStartColor) && _cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataEndColor))) {
                  final String _tmpStartColor_1;
                  if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataStartColor)) {
                    _tmpStartColor_1 = null;
                  } else {
                    _tmpStartColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataStartColor);
                  }
                  final String _tmpEndColor_1;
                  if (_cursor.isNull(_cursorIndexOfNewCustomerUiMetaDataEndColor)) {
                    _tmpEndColor_1 = null;
                  } else {
                    _tmpEndColor_1 = _cursor.getString(_cursorIndexOfNewCustomerUiMetaDataEndColor);
                  }
                  _tmpBottomGradient_1 = new BottomGradient(_tmpStartColor_1,_tmpEndColor_1);
                } else {
                  _tmpBottomGradient_1 = null;
                }
                _tmpUiMetaData_1 = new LoyaltyUIMetaData(_tmpBorderColor_1,_tmpBackgroundColor_1,_tmpBackgroundColorTop_1,_tmpProfileDescription_1,_tmpBottomGradient_1);
              } else {
                _tmpUiMetaData_1 = null;
              }
              final LoyaltyTopNavUIMetaData _tmpTopNavUiMetaData;
              // The top-nav group is present if any of its four columns is non-NULL.
              if (! (_cursor.isNull(_cursorIndexOfTopNavBackgroundColorTop) && _cursor.isNull(_cursorIndexOfTopNavButtonImage) && _cursor.isNull(_cursorIndexOfTopNavStartColor) && _cursor.isNull(_cursorIndexOfTopNavEndColor))) {
                final String _tmpTopNavBackgroundColorTop;
                if (_cursor.isNull(_cursorIndexOfTopNavBackgroundColorTop)) {
                  _tmpTopNavBackgroundColorTop = null;
                } else {
                  _tmpTopNavBackgroundColorTop = _cursor.getString(_cursorIndexOfTopNavBackgroundColorTop);
                }
                final String _tmpTopNavButtonImage;
                if (_cursor.isNull(_cursorIndexOfTopNavButtonImage)) {
                  _tmpTopNavButtonImage = null;
                } else {
                  _tmpTopNavButtonImage = _cursor.getString(_cursorIndexOfTopNavButtonImage);
                }
                final TopNavBottomGradient _tmpTopNavBgGradientColor;
                final String _tmpTopNavStartColor;
                if (_cursor.isNull(_cursorIndexOfTopNavStartColor)) {
                  _tmpTopNavStartColor = null;
                } else {
                  _tmpTopNavStartColor = _cursor.getString(_cursorIndexOfTopNavStartColor);
                }
                final String _tmpTopNavEndColor;
                if (_cursor.isNull(_cursorIndexOfTopNavEndColor)) {
                  _tmpTopNavEndColor = null;
                } else {
                  _tmpTopNavEndColor = _cursor.getString(_cursorIndexOfTopNavEndColor);
                }
                // As in getCardData, the top-nav gradient is built even when both of its colour
                // columns are NULL.
                _tmpTopNavBgGradientColor = new TopNavBottomGradient(_tmpTopNavStartColor,_tmpTopNavEndColor);
                _tmpTopNavUiMetaData = new LoyaltyTopNavUIMetaData(_tmpTopNavBackgroundColorTop,_tmpTopNavButtonImage,_tmpTopNavBgGradientColor);
              } else {
                _tmpTopNavUiMetaData = null;
              }
              // The same setter-based construction is used as in getCardData.
              _result = new LoyaltyCardData();
              final long _tmpWalletBalance;
              _tmpWalletBalance = _cursor.getLong(_cursorIndexOfWalletBalance);
              _result.setWalletBalance(_tmpWalletBalance);
              final int _tmpLoyaltyCardDataId;
              _tmpLoyaltyCardDataId = _cursor.getInt(_cursorIndexOfLoyaltyCardDataId);
              _result.setLoyaltyCardDataId(_tmpLoyaltyCardDataId);
              final String _tmpLoyaltyCardType;
              if (_cursor.isNull(_cursorIndexOfLoyaltyCardType)) {
                _tmpLoyaltyCardType = null;
              } else {
                _tmpLoyaltyCardType = _cursor.getString(_cursorIndexOfLoyaltyCardType);
              }
              _result.setLoyaltyCardType(_tmpLoyaltyCardType);
              final String _tmpLoyaltyCardTitle;
              if (_cursor.isNull(_cursorIndexOfLoyaltyCardTitle)) {
                _tmpLoyaltyCardTitle = null;
              } else {
                _tmpLoyaltyCardTitle = _cursor.getString(_cursorIndexOfLoyaltyCardTitle);
              }
              _result.setLoyaltyCardTitle(_tmpLoyaltyCardTitle);
              final String _tmpLoyaltyCardSubTitle;
              if (_cursor.isNull(_cursorIndexOfLoyaltyCardSubTitle)) {
                _tmpLoyaltyCardSubTitle = null;
              } else {
                _tmpLoyaltyCardSubTitle = _cursor.getString(_cursorIndexOfLoyaltyCardSubTitle);
              }
              _result.setLoyaltyCardSubTitle(_tmpLoyaltyCardSubTitle);
              final String _tmpBenefitsTagText;
              if (_cursor.isNull(_cursorIndexOfBenefitsTagText)) {
                _tmpBenefitsTagText = null;
              } else {
                _tmpBenefitsTagText = _cursor.getString(_cursorIndexOfBenefitsTagText);
              }
              _result.setBenefitsTagText(_tmpBenefitsTagText);
              final String _tmpBlockTitle;
              if (_cursor.isNull(_cursorIndexOfBlockTitle)) {
                _tmpBlockTitle = null;
              } else {
                _tmpBlockTitle = _cursor.getString(_cursorIndexOfBlockTitle);
              }
              _result.setBlockTitle(_tmpBlockTitle);
              _result.setLoyaltyPlanData(_tmpLoyaltyPlanData);
              // The card-level metadata comes from the prefixed columns, not from the plan's.
              _result.setUiMetaData(_tmpUiMetaData_1);
              _result.setTopNavUiMetaData(_tmpTopNavUiMetaData);
            } else {
              _result = null;
            }
            // The commit comes after mapping. Any exception thrown earlier skips it, and the
            // transaction ends unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to Room's pool once the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SurePassBenefit>> getLoyaltyBenefits() {
    // Benefits come back sorted by displayOrder from smallest to largest. For example, stored
    // orders 3, 1 and 2 are returned as 1, 2, 3, and ties have no fixed order.
    final String _sql = "select * from sure_pass_benefit ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after any write to sure_pass_benefit, including addLoyaltyBenefits and
    // deleteLoyaltyBenefits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sure_pass_benefit"}, true, new Callable<List<SurePassBenefit>>() {
      @Override
      public List<SurePassBenefit> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfBenefitIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitIconUrl");
            final int _cursorIndexOfMov = CursorUtil.getColumnIndexOrThrow(_cursor, "mov");
            // The list is presized to the cursor's row count. An empty table yields an empty list,
            // never null.
            final List<SurePassBenefit> _result = new ArrayList<SurePassBenefit>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row in the
            // query's sorted order.
            while(_cursor.moveToNext()) {
              final SurePassBenefit _item;
              final int _tmpDisplayOrder;
              // displayOrder is read without a null check because the writer always binds it as a
              // number.
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpBenefitIconUrl;
              if (_cursor.isNull(_cursorIndexOfBenefitIconUrl)) {
                _tmpBenefitIconUrl = null;
              } else {
                _tmpBenefitIconUrl = _cursor.getString(_cursorIndexOfBenefitIconUrl);
              }
              // mov stays null when its column is NULL, rather than becoming 0.
              final Integer _tmpMov;
              if (_cursor.isNull(_cursorIndexOfMov)) {
                _tmpMov = null;
              } else {
                _tmpMov = _cursor.getInt(_cursorIndexOfMov);
              }
              // The SurePassBenefit constructor arguments follow the column order exactly.
              _item = new SurePassBenefit(_tmpDisplayOrder,_tmpName,_tmpDescription,_tmpType,_tmpBenefitIconUrl,_tmpMov);
              _result.add(_item);
            }
            // The commit comes after every row has been mapped. The cursor is closed in finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LoyaltyProfile> getLoyaltyProfile() {
    // The same query as getProfile, observed for changes to loyalty_profile.
    final String _sql = "select * from loyalty_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after addLoyaltyProfile or deleteLoyaltyProfile commits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loyalty_profile"}, true, new Callable<LoyaltyProfile>() {
      @Override
      public LoyaltyProfile call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfLoyaltyProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyProfileId");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPlatformName = CursorUtil.getColumnIndexOrThrow(_cursor, "platformName");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColorTop");
            final int _cursorIndexOfProfileDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "profileDescription");
            final int _cursorIndexOfStartColor = CursorUtil.getColumnIndexOrThrow(_cursor, "startColor");
            final int _cursorIndexOfEndColor = CursorUtil.getColumnIndexOrThrow(_cursor, "endColor");
            final int _cursorIndexOfTagBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tagBackgroundColor");
            final int _cursorIndexOfTagText = CursorUtil.getColumnIndexOrThrow(_cursor, "tagText");
            final LoyaltyProfile _result;
            // An empty table gives observers null.
            if(_cursor.moveToFirst()) {
              final int _tmpLoyaltyProfileId;
              _tmpLoyaltyProfileId = _cursor.getInt(_cursorIndexOfLoyaltyProfileId);
              final Integer _tmpPlanId;
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _tmpPlanId = null;
              } else {
                _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpPlatformName;
              if (_cursor.isNull(_cursorIndexOfPlatformName)) {
                _tmpPlatformName = null;
              } else {
                _tmpPlatformName = _cursor.getString(_cursorIndexOfPlatformName);
              }
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              // isTrial remains a nullable Long, matching the blocking getProfile.
              final Long _tmpIsTrial;
              if (_cursor.isNull(_cursorIndexOfIsTrial)) {
                _tmpIsTrial = null;
              } else {
                _tmpIsTrial = _cursor.getLong(_cursorIndexOfIsTrial);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final LoyaltyUIMetaData _tmpUiMetaData;
              // Same metadata rule as getProfile: any one of the six columns being non-NULL is
              // enough to rebuild it.
              if (! (_cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundColorTop) && _cursor.isNull(_cursorIndexOfProfileDescription) && _cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                final String _tmpBorderColor;
                if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                  _tmpBorderColor = null;
                } else {
                  _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                }
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpBackgroundColor = null;
                } else {
                  _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                final String _tmpBackgroundColorTop;
                if (_cursor.isNull(_cursorIndexOfBackgroundColorTop)) {
                  _tmpBackgroundColorTop = null;
                } else {
                  _tmpBackgroundColorTop = _cursor.getString(_cursorIndexOfBackgroundColorTop);
                }
                final String _tmpProfileDescription;
                if (_cursor.isNull(_cursorIndexOfProfileDescription)) {
                  _tmpProfileDescription = null;
                } else {
                  _tmpProfileDescription = _cursor.getString(_cursorIndexOfProfileDescription);
                }
                final BottomGradient _tmpBottomGradient;
                if (! (_cursor.isNull(_cursorIndexOfStartColor) && _cursor.isNull(_cursorIndexOfEndColor))) {
                  final String _tmpStartColor;
                  if (_cursor.isNull(_cursorIndexOfStartColor)) {
                    _tmpStartColor = null;
                  } else {
                    _tmpStartColor = _cursor.getString(_cursorIndexOfStartColor);
                  }
                  final String _tmpEndColor;
                  if (_cursor.isNull(_cursorIndexOfEndColor)) {
                    _tmpEndColor = null;
                  } else {
                    _tmpEndColor = _cursor.getString(_cursorIndexOfEndColor);
                  }
                  _tmpBottomGradient = new BottomGradient(_tmpStartColor,_tmpEndColor);
                } else {
                  _tmpBottomGradient = null;
                }
                _tmpUiMetaData = new LoyaltyUIMetaData(_tmpBorderColor,_tmpBackgroundColor,_tmpBackgroundColorTop,_tmpProfileDescription,_tmpBottomGradient);
              } else {
                _tmpUiMetaData = null;
              }
              final LoyaltyTimeTag _tmpTimeTag;
              // Same tag rule: the tag is null only when both of its columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfTagBackgroundColor) && _cursor.isNull(_cursorIndexOfTagText))) {
                final String _tmpTagBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfTagBackgroundColor)) {
                  _tmpTagBackgroundColor = null;
                } else {
                  _tmpTagBackgroundColor = _cursor.getString(_cursorIndexOfTagBackgroundColor);
                }
                final String _tmpTagText;
                if (_cursor.isNull(_cursorIndexOfTagText)) {
                  _tmpTagText = null;
                } else {
                  _tmpTagText = _cursor.getString(_cursorIndexOfTagText);
                }
                _tmpTimeTag = new LoyaltyTimeTag(_tmpTagBackgroundColor,_tmpTagText);
              } else {
                _tmpTimeTag = null;
              }
              // The constructor argument order matches getProfile's, not the column order.
              _result = new LoyaltyProfile(_tmpLoyaltyProfileId,_tmpPlanId,_tmpName,_tmpDescription,_tmpPlatformName,_tmpDuration,_tmpUiMetaData,_tmpTimeTag,_tmpIsTrial,_tmpStartDate,_tmpEndDate);
            } else {
              _result = null;
            }
            // The commit comes after the profile is built. Cursor cleanup follows in finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to Room's pool when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LoyaltyPlanList>> getLoyaltyPlanList() {
    // Plans come back with the highest fee first. For example, fees 99, 199 and 49 are returned as
    // 199, 99, 49, and plans with equal fees have no fixed relative order.
    final String _sql = "select * from loyalty_plan_list ORDER BY fee DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after addLoyaltyPlanList or deleteLoyaltyPlanList commits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loyalty_plan_list"}, true, new Callable<List<LoyaltyPlanList>>() {
      @Override
      public List<LoyaltyPlanList> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfLoyaltyPlanListId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyPlanListId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
            // The list is presized to the row count. An empty table yields an empty list.
            final List<LoyaltyPlanList> _result = new ArrayList<LoyaltyPlanList>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LoyaltyPlanList _item;
              final int _tmpLoyaltyPlanListId;
              // The id is read as the value stored after nullif, possibly a key that SQLite
              // assigned.
              _tmpLoyaltyPlanListId = _cursor.getInt(_cursorIndexOfLoyaltyPlanListId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpFee;
              // fee is read without a null check because the writer binds it as a primitive.
              _tmpFee = _cursor.getInt(_cursorIndexOfFee);
              // The LoyaltyPlanList constructor arguments follow the column order.
              _item = new LoyaltyPlanList(_tmpLoyaltyPlanListId,_tmpName,_tmpFee);
              _result.add(_item);
            }
            // The commit comes after all rows are mapped. The cursor closes in finally before the
            // transaction ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to Room's pool when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
