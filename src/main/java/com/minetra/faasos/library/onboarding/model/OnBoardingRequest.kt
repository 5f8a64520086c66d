/*
 * Declares an onboarding request type that carries no fields.
 */
package com.minetra.faasos.library.onboarding.model

class OnBoardingRequest
