/*
 * Defines a Room database for customer, address and loyalty tables, reached through one shared
 * instance, plus hand-written SQL migrations that carry an on-device file from schema version
 * 10224 to 10231. initUserDatabase must run before getInstance or any DAO call, because instance
 * is a lateinit field with no other initializer. When Room opens an older file, it runs the
 * registered Migration objects to step the version forward. Most migrations wrap their statements
 * in try blocks that drop exceptions, so a failing statement skips only the rest of its own block.
 * For that reason the referralCode column is attempted in several steps.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.minetra.faasos.library.loyaltymgmt.dao.LoyaltyDao
import com.minetra.faasos.library.usermgmt.dao.UserDao

/**
 * Room generates the concrete subclass that implements both DAO getters. Both DAOs read and write
 * the same database file opened by initUserDatabase.
 */
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun loyaltyDao(): LoyaltyDao

    companion object {

        /**
         * Written by initUserDatabase. Reading it before that throws
         * UninitializedPropertyAccessException, since a lateinit property has no default value. It
         * is a public var, so other code can also reassign it.
         */
        lateinit var instance: UserDatabase

        /**
         * The JvmName annotation makes Java callers see this getter as userDatabase() on the
         * companion. It returns whatever instance currently holds, and it fails the same way when
         * instance was never set.
         */
        @JvmName("userDatabase")
        fun getInstance(): UserDatabase = instance

        /**
         * Single step from 10224 to 10225 that adds customer.firstMilestone and creates the five
         * loyalty tables. Only the referralCode statement is guarded, so an exception from any
         * earlier statement propagates out of migrate.
         */
        val MIGRATION_10224_10225: Migration = object : Migration(10224, 10225) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    // SQLite only allows adding a NOT NULL column that has a non-null default, so
                    // every existing customer row receives firstMilestone 0.
                    execSQL("ALTER TABLE customer ADD COLUMN firstMilestone INTEGER NOT NULL DEFAULT 0")
                    // These inline CREATE statements match the constants at the bottom of the
                    // companion except that they lack IF NOT EXISTS. Each one therefore throws if
                    // its table is already present.
                    execSQL("CREATE TABLE loyalty_card_data(planId INTEGER, planTitle TEXT, planSubTitle TEXT, ctaText TEXT, planName TEXT, duration INTEGER, fee INTEGER, firstMilestone INTEGER DEFAULT 1, tagBackgroundColor TEXT, tagText TEXT, borderColor TEXT, backgroundColor TEXT, profileDescription TEXT, walletBalance INTEGER  NOT NULL, loyaltyCardDataId INTEGER NOT NULL, loyaltyCardType TEXT, loyaltyCardTitle TEXT, loyaltyCardSubTitle TEXT, benefitsTagText TEXT, blockTitle TEXT, PRIMARY KEY(loyaltyCardDataId))")
                    execSQL("CREATE TABLE loyalty_plan_list(loyaltyPlanListId INTEGER NOT NULL, name TEXT, fee INTEGER NOT NULL, PRIMARY KEY(loyaltyPlanListId))")
                    execSQL("CREATE TABLE sure_pass_benefit(displayOrder INTEGER NOT NULL PRIMARY KEY DEFAULT 0, name TEXT, description TEXT, type TEXT, benefitIconUrl TEXT)")
                    execSQL("CREATE TABLE loyalty_profile(loyaltyProfileId INTEGER  NOT NULL PRIMARY KEY, planId INTEGER, name TEXT, description TEXT, platformName TEXT, tagBackgroundColor TEXT, tagText TEXT, duration INTEGER, startDate TEXT, endDate TEXT, borderColor TEXT, backgroundColor TEXT, profileDescription TEXT)")
                    execSQL("CREATE TABLE loyalty_dialogue_data(planId INTEGER, planTitle TEXT, planSubTitle TEXT, ctaText TEXT, planName TEXT, duration INTEGER, fee INTEGER, firstMilestone INTEGER DEFAULT 1, dialogDataId INTEGER NOT NULL PRIMARY KEY, walletBalance INTEGER NOT NULL, dialogType TEXT, dialogTitle TEXT, dialogSubTitle TEXT, cartBlockTitle TEXT, cartBlockSubTitle TEXT, dialogCtaText TEXT, tagBackgroundColor TEXT, tagText TEXT, borderColor TEXT, backgroundColor TEXT, profileDescription TEXT)")
                    // Guarded on its own, so a duplicate-column error for referralCode is dropped
                    // instead of leaving migrate.
                    try {
                        execSQL(ADD_REFERRAL_CODE_COLUMN)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        /**
         * Direct jump from 10224 to 10226, registered next to the 10224→10225→10226 chain. The
         * first try has one catch for all its statements: if an early one throws, for example
         * during the address rebuild, the later table creations and the firstMilestone column are
         * skipped with no error.
         */
        val MIGRATION_10224_10226: Migration = object : Migration(10224, 10226) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    try {
                        // rebuild user_selected_address through a copy table
                        execSQL("CREATE TABLE IF NOT EXISTS user_selected_address_new (id INTEGER NOT NULL, customerId INTEGER NOT NULL, type TEXT, societyName TEXT, street TEXT, flatNumber TEXT, landmark TEXT, deliveryInstruction TEXT, nickName TEXT, latitude REAL NOT NULL, longitude REAL NOT NULL, deliveryLocalityId INTEGER NOT NULL, storeId INTEGER NOT NULL, localityName TEXT, description TEXT, cityId INTEGER, cityName TEXT, source TEXT, location_provider TEXT, placeName TEXT, addr_completed_status TEXT, PRIMARY KEY(id))")
                        // Copies every listed column row by row, and must run before the DROP
                        // below, or the address rows would be lost. If the old table lacks any
                        // named column, such as placeName, the SELECT throws and the rest of this
                        // block is skipped.
                        execSQL("INSERT INTO user_selected_address_new (id, customerId, type, societyName, street, flatNumber, landmark, deliveryInstruction, nickName, latitude, longitude, deliveryLocalityId, storeId, localityName, description, cityId, cityName, source, location_provider, placeName, addr_completed_status) SELECT id, customerId, type, societyName, street, flatNumber, landmark, deliveryInstruction, nickName, latitude, longitude, deliveryLocalityId, storeId, localityName, description, cityId, cityName, source, location_provider, placeName, addr_completed_status FROM user_selected_address")
                        // Dropping the original and renaming the copy leaves user_selected_address
                        // with the new definition: PRIMARY KEY(id), and NOT NULL on id,
                        // customerId, latitude, longitude, deliveryLocalityId and storeId.
                        execSQL("DROP TABLE user_selected_address")
                        execSQL("ALTER TABLE user_selected_address_new RENAME TO user_selected_address")
                        execSQL("ALTER TABLE customer ADD COLUMN firstMilestone INTEGER NOT NULL DEFAULT 0")
                        // With IF NOT EXISTS, a table that is already present is left as it is,
                        // with its existing columns, instead of causing an error.
                        execSQL(CREATE_LOYALTY_CARD_DATA_TABLE)
                        execSQL(CREATE_LOYALTY_PLAN_LIST_TABLE)
                        execSQL(CREATE_SURE_PASS_BENEFIT_TABLE)
                        execSQL(CREATE_LOYALTY_PRIFLE_TABLE)
                        execSQL(CREATE_LOYALTY_DIALOGUE_DATA_TABLE)
                    }catch (e: Exception){
                    }
                    // Sits outside the first try, so referralCode is still attempted when the
                    // block above stopped early.
                    try {
                        execSQL(ADD_REFERRAL_CODE_COLUMN)
                    } catch (e:Exception){
                    }
                }
            }
        }

        /**
         * Second half of the chained path from 10224. After 10224→10225 has run, the loyalty
         * tables already exist, so these CREATE statements do nothing. The firstMilestone ALTER
         * then throws as a duplicate column, which ends the first block before its referralCode
         * statement.
         */
        val MIGRATION_10225_10226: Migration = object : Migration(10225, 10226) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL(CREATE_LOYALTY_CARD_DATA_TABLE)
                    database.execSQL(CREATE_LOYALTY_PLAN_LIST_TABLE)
                    database.execSQL(CREATE_SURE_PASS_BENEFIT_TABLE)
                    database.execSQL(CREATE_LOYALTY_PRIFLE_TABLE)
                    database.execSQL(CREATE_LOYALTY_DIALOGUE_DATA_TABLE)
                    database.execSQL("ALTER TABLE customer ADD COLUMN firstMilestone INTEGER NOT NULL DEFAULT 0")
                    database.execSQL(ADD_REFERRAL_CODE_COLUMN)
                } catch (e: Exception) {
                }
                // Repeats the referralCode attempt, so it still runs when the first block stopped
                // at firstMilestone or at any earlier statement.
                try {
                    database.execSQL(ADD_REFERRAL_CODE_COLUMN)
                } catch (e:Exception){
                }
            }
        }
        /**
         * Adds color, top-section and description columns to the loyalty tables, and mov to
         * sure_pass_benefit. All these ALTERs share one try, so if any column already exists,
         * every ALTER after it in the list is skipped.
         */
        val MIGRATION_10226_10227: Migration = object : Migration(10226, 10227) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The new_customer_ui_meta_data prefix is joined to each name with no
                    // separator, giving column names such as new_customer_ui_meta_databorderColor.
                    // The entity column names must match these strings exactly.
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN new_customer_ui_meta_databorderColor TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN new_customer_ui_meta_databackgroundColor TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN new_customer_ui_meta_databackgroundColorTop TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN new_customer_ui_meta_dataprofileDescription TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN new_customer_ui_meta_datastartColor TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN new_customer_ui_meta_dataendColor TEXT DEFAULT NULL")

                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN backgroundColorTop TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN startColor TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN endColor TEXT DEFAULT NULL")

                    database.execSQL("ALTER TABLE loyalty_dialogue_data ADD COLUMN bottomDesc TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_dialogue_data ADD COLUMN benefitsTagText TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_dialogue_data ADD COLUMN cartBenefitsTagText TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_dialogue_data ADD COLUMN backgroundColorTop TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_dialogue_data ADD COLUMN startColor TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_dialogue_data ADD COLUMN endColor TEXT DEFAULT NULL")

                    //surepass benefits
                    database.execSQL("ALTER TABLE sure_pass_benefit ADD COLUMN mov INTEGER DEFAULT 0")


                    database.execSQL("ALTER TABLE loyalty_profile ADD COLUMN backgroundColorTop TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_profile ADD COLUMN startColor TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_profile ADD COLUMN endColor TEXT DEFAULT NULL")
                } catch (e: Exception) {
                }
                // Run on its own, so a failure in the column list above does not stop the
                // referralCode attempt.
                try {
                    database.execSQL(ADD_REFERRAL_CODE_COLUMN)
                } catch (e:Exception){
                }
            }
        }

        /**
         * isTrial and referralCode sit in separate try blocks, so an existing isTrial column does
         * not stop the referralCode attempt. The literal is the same SQL as
         * ADD_REFERRAL_CODE_COLUMN.
         */
        val MIGRATION_10227_10228: Migration = object : Migration(10227, 10228) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                        database.execSQL("ALTER TABLE loyalty_profile ADD COLUMN isTrial INTEGER DEFAULT 0")
                } catch (e: Exception) {
                }
                try {
                    database.execSQL("ALTER TABLE customer ADD COLUMN referralCode TEXT DEFAULT NULL")
                } catch (e: Exception) { }
            }
        }

        /**
         * Adds phoneNumber to both address and user_selected_address, and countryCode only to
         * user_selected_address. If address.phoneNumber already exists, the two
         * user_selected_address columns are skipped.
         */
        val MIGRATION_10228_10229: Migration = object : Migration(10228, 10229) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                        database.execSQL("ALTER TABLE address ADD COLUMN phoneNumber TEXT DEFAULT NULL")
                        database.execSQL("ALTER TABLE user_selected_address ADD COLUMN countryCode TEXT DEFAULT NULL")
                        database.execSQL("ALTER TABLE user_selected_address ADD COLUMN phoneNumber TEXT DEFAULT NULL")
                } catch (e: Exception) {
                }
                try {
                    database.execSQL("ALTER TABLE customer ADD COLUMN referralCode TEXT DEFAULT NULL")
                } catch (e:Exception){
                }
            }
        }

        /**
         * Has no try block, so if either column already exists or address is missing, the
         * exception leaves migrate and the upgrade does not complete. Both columns are nullable
         * with a NULL default, so existing address rows read back null for both flags.
         */
        val MIGRATION_10229_10230: Migration = object : Migration(10229, 10230) {
            override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("ALTER TABLE address ADD COLUMN isDeliverable INTEGER NULL DEFAULT NULL")
                        database.execSQL("ALTER TABLE address ADD COLUMN isVerified INTEGER NULL DEFAULT NULL")
            }
        }

        /**
         * Adds four top-navigation columns to loyalty_card_data. A failure on one of them skips
         * the ones after it.
         */
        val MIGRATION_10230_10231: Migration = object : Migration(10230, 10231) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN topNavBackgroundColorTop TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN topNavButtonImage TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN topNavStartColor TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE loyalty_card_data ADD COLUMN topNavEndColor TEXT DEFAULT NULL")
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Builds the database file named user_db from the application context, so the instance
         * does not keep a reference to a short-lived Context passed in. Each call builds a new
         * database object and overwrites instance; the lock only keeps two calls from assigning at
         * the same moment.
         */
        internal fun initUserDatabase(context: Context) {
            synchronized(UserDatabase::class) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    UserDatabase::class.java,
                    "user_db"
                ).apply {
                    // If Room finds no chain of registered migrations from the stored version to
                    // the current one, it drops and recreates all tables, discarding their data,
                    // instead of throwing. An exception thrown from inside a migrate method does
                    // not trigger this fallback.
                    fallbackToDestructiveMigration()
                    // The order of these calls does not decide which migration runs, since Room
                    // matches migrations by their start and end versions. From 10224, both the
                    // direct 10224→10226 step and the 10224→10225→10226 chain are registered.
                    addMigrations(MIGRATION_10224_10226)
                    addMigrations(MIGRATION_10224_10225)
                    addMigrations(MIGRATION_10225_10226)
                    addMigrations(MIGRATION_10225_10226)
                    addMigrations(MIGRATION_10226_10227)
                    addMigrations(MIGRATION_10227_10228)
                    addMigrations(MIGRATION_10228_10229)
                    addMigrations(MIGRATION_10229_10230)
                    addMigrations(MIGRATION_10230_10231)
                }.build()
            }
        }
        /**
         * Shared DDL for the 10224→10226 and 10225→10226 steps. Later ALTER migrations extend
         * these tables, so these definitions describe only their starting columns.
         */
        private const val CREATE_LOYALTY_CARD_DATA_TABLE = "CREATE TABLE IF NOT EXISTS loyalty_card_data" +
                "(planId INTEGER, " +
                "planTitle TEXT, " +
                "planSubTitle TEXT, " +
                "ctaText TEXT, " +
                "planName TEXT, " +
                "duration INTEGER, " +
                "fee INTEGER, " +
                "firstMilestone INTEGER DEFAULT 1, " +
                "tagBackgroundColor TEXT, " +
                "tagText TEXT, " +
                "borderColor TEXT, " +
                "backgroundColor TEXT, " +
                "profileDescription TEXT, " +
                "walletBalance INTEGER  NOT NULL, " +
                "loyaltyCardDataId INTEGER NOT NULL, " +
                "loyaltyCardType TEXT, " +
                "loyaltyCardTitle TEXT, " +
                "loyaltyCardSubTitle TEXT, " +
                "benefitsTagText TEXT, " +
                "blockTitle TEXT, " +
                "PRIMARY KEY(loyaltyCardDataId))"

        private const val CREATE_LOYALTY_PLAN_LIST_TABLE = "CREATE TABLE IF NOT EXISTS loyalty_plan_list" +
                "(loyaltyPlanListId INTEGER NOT NULL, " +
                "name TEXT, " +
                "fee INTEGER NOT NULL, " +
                "PRIMARY KEY(loyaltyPlanListId))"

        /**
         * displayOrder is the primary key, so two benefits with the same display order cannot both
         * be stored. A row inserted without a displayOrder gets 0.
         */
        private const val CREATE_SURE_PASS_BENEFIT_TABLE = "CREATE TABLE IF NOT EXISTS sure_pass_benefit" +
                "(displayOrder INTEGER NOT NULL PRIMARY KEY DEFAULT 0, " +
                "name TEXT, " +
                "description TEXT, " +
                "type TEXT, " +
                "benefitIconUrl TEXT" +
                ")"

        private const val CREATE_LOYALTY_PRIFLE_TABLE = "CREATE TABLE IF NOT EXISTS loyalty_profile" +
                "(" +
                "loyaltyProfileId INTEGER  NOT NULL PRIMARY KEY, " +
                "planId INTEGER, " +
                "name TEXT, " +
                "description TEXT, " +
                "platformName TEXT, " +
                "tagBackgroundColor TEXT, " +
                "tagText TEXT, " +
                "duration INTEGER, " +
                "startDate TEXT, " +
                "endDate TEXT, " +
                "borderColor TEXT, " +
                "backgroundColor TEXT, " +
                "profileDescription TEXT" +
                ")"

        private const val CREATE_LOYALTY_DIALOGUE_DATA_TABLE = "CREATE TABLE IF NOT EXISTS loyalty_dialogue_data" +
                "(" +
                "planId INTEGER, " +
                "planTitle TEXT, " +
                "planSubTitle TEXT, " +
                "ctaText TEXT, " +
                "planName TEXT, " +
                "duration INTEGER, " +
                "fee INTEGER, " +
                "firstMilestone INTEGER DEFAULT 1, " +
                "dialogDataId INTEGER NOT NULL PRIMARY KEY, " +
                "walletBalance INTEGER NOT NULL, " +
                "dialogType TEXT, " +
                "dialogTitle TEXT, " +
                "dialogSubTitle TEXT, " +
                "cartBlockTitle TEXT, " +
                "cartBlockSubTitle TEXT, " +
                "dialogCtaText TEXT, " +
                "tagBackgroundColor TEXT, " +
                "tagText TEXT, " +
                "borderColor TEXT, " +
                "backgroundColor TEXT, " +
                "profileDescription TEXT" +
                ")"

        /**
         * Every migration ending at or before 10227 runs this, each time inside its own try. On a
         * file that already has referralCode, SQLite reports a duplicate column and the catch
         * drops that error.
         */
        private const val ADD_REFERRAL_CODE_COLUMN = "ALTER TABLE customer ADD COLUMN referralCode TEXT DEFAULT NULL"



    }
}
