/*
 * Suspending extension that runs the fragment's shine animation, passing 1000.
 */
package com.minetra.faasos.fragment.eatsure_fragments.myprofile

suspend fun MyProfileFragment.runShineAnimationAction(){
    runShineAnimation(1000)
}
