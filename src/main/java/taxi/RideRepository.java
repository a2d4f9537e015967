/*
 * Fetches taxi data through suspend calls. Each method builds a request object, an optional
 * TaxiErrorMapper and a result handler, and each of these receives the repository itself. It wraps
 * them in a RetryPolicy that runs on the shared dispatcher, then suspends until that policy's flow
 * emits its first value, which the method returns. The error mapper reads the repository's Moshi
 * converter to get adapters for error bodies. rideComment is plain mutable state that callers set
 * before a request.
 */
package taxi;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import com.squareup.moshi.Moshi;

import requests.RetryPolicy;

public final class RideRepository {
    public final TaxiApi api;
    public final io.sentry.internal.debugmeta.c_2 debugMetaMapper;
    public final Moshi converter;
    public final CoroutineDispatcher dispatcher;

    /** The comment the rider wrote for the ride being requested; the next request carries it. */
    public String rideComment;

    public RideRepository(TaxiApi api, io.sentry.internal.debugmeta.c_2 debugMetaMapper, Moshi converter, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.debugMetaMapper = debugMetaMapper;
        this.converter = converter;
        this.dispatcher = dispatcher;
    }

    /** The dispatcher its calls run on, under the name that the taxi home screen reads it by. */
    public final CoroutineDispatcher getIoDispatcher() {
        return this.dispatcher;
    }

    /**
     * Default-argument bridge for getClasses. Bit 2 of the mask nulls currency and bit 4 nulls
     * providerAlias, whatever was passed in, and inRequestingProcess is always passed as null. For
     * example, mask 6 calls getClasses(list, null, null, null, continuation).
     */
    public static Object getClassesDefault(RideRepository taxiRepository, List list, String str, String str2, Continuation continuation, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            str2 = null;
        }
        return taxiRepository.getClasses(list, str3, str2, null, continuation);
    }

    public final Object getEstimate(String str, double d, double d2, Continuation continuation) {
        EstimateRequest request = new EstimateRequest(this, str, d, d2, null);
        // Kind 0 makes error bodies parse as TaxiGetStatusResponseError.
        TaxiErrorMapper errorMapper = new TaxiErrorMapper(this, 0);
        EstimateHandler handler = new EstimateHandler(this, null);
        return FlowKt.first(new RetryPolicy(request, this.dispatcher, errorMapper, handler).flow, continuation);
    }

    public final Object getNearbyDrivers(double d, double d2, Continuation continuation) {
        NearbyDriversRequest request = new NearbyDriversRequest(this, d, d2, null);
        NearbyDriversHandler handler = new NearbyDriversHandler(this, null);
        // This call passes null for the error mapper, so RetryPolicy gets no error parser here.
        return FlowKt.first(new RetryPolicy(request, this.dispatcher, null, handler).flow, continuation);
    }

    public final Object getClasses(List productTypes, String currency, String providerAlias, Boolean inRequestingProcess, Continuation continuation) {
        ClassesRequest request = new ClassesRequest(this, productTypes, currency, providerAlias, inRequestingProcess, null);
        // Kind 2 makes error bodies parse as TaxiClassesResponseError.
        TaxiErrorMapper errorMapper = new TaxiErrorMapper(this, 2);
        MessageOption handler = new MessageOption(this, null);
        return FlowKt.first(new RetryPolicy(request, this.dispatcher, errorMapper, handler).flow, continuation);
    }
}
