/*
 * Writes the special-instruction text onto the cart in the local database, and no preference
 * update follows.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource

class SetSpecialInstructionDbResource(private val setSpecialInstruction: String) :
    DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setSpecialInstruction(setSpecialInstruction)
    }
}
