package com.minetra.faasos.library.cartmgmt.surepoints.models.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class FreeBieproduct
