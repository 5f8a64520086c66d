package com.minetra.faasos.library.irctc.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.irctc.model.IrctcResponse
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.productmgmt.model.format.IrctcHomeContent
import com.minetra.faasos.library.utils.ParsingUtils

object IrctcManager {

    /**
     * Method to fetch the irctc home details from the database
     *
     * @return                  LiveData Object of a list of {@link IrctcHomeContent}
     */
    fun getIrctcHomeData() : LiveData<List<IrctcHomeContent>> = StoreDatabase.getInstance().storeDao().getIrctcHomeDetails()

    /**
     * Method to fetch the irctc response data
     *
     * @param webResponse       A String Object
     *
     * @return                  IrctcResponse Object
     */
    fun getIrctcWebRespose(webResponse: String) : IrctcResponse {
        // This default is returned when parsing fails.
        var irctcResponse = IrctcResponse()
        try {
            //Retrieve the JSON object and convert it to Irctc Response Model
            irctcResponse = ParsingUtils.objMapper.readValue(webResponse, IrctcResponse::class.java)
        } catch (e: Exception) {
            // Parsing failed: fall back to an empty response
        }
        return irctcResponse
    }

    /**
     * Method to store irctc response data into the database
     *
     * @param irctcWebResponse  IrctcWebResponse Object
     */
    fun storeIrctcData(irctcWebResponse: IrctcWebResponse) {
        // Deleting first means the table only ever holds the latest response. The delete and the
        // add are two separate calls.
        StoreDatabase.getInstance().storeDao().deleteIrctcData()
        StoreDatabase.getInstance().storeDao().addIrctcData(irctcWebResponse)
    }
}
