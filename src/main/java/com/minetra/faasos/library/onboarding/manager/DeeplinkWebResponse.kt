package com.minetra.faasos.library.onboarding.manager

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class DeeplinkWebResponse
