// Stand-in for the ID-verification SDK's liveness check repository (a service): only its result, as the liveness screen reads it.
package com.ixrevan.sns.prooface.network

class Liveness3dFaceRepository {
  sealed class LivenessRepositoryResult {
    /** The check failed; liveness is the service's verdict. */
    class Error(val liveness: String) : LivenessRepositoryResult()
  }
}
