/*
 * Builds the payment method specs for a saved payment method. It parses caller-supplied JSON
 * first, then fills gaps from a bundled lpms.json resource. Spec types from the given JSON are
 * gathered into a set. Each type the payment method supports that is not in the set is looked up
 * in the bundled specs, and the matches are appended after the given ones. If either source fails
 * to parse, ListDefaults.FALLBACK is used in its place. The result records whether the given JSON
 * failed, along with its error message.
 */
package payments.pipeline;

import app.text.TextEncoding;

import app.ui.ResourceCloser;
import app.ui.TextReading;

import collections.CollectionAdditions;
import collections.CollectionSizes;
import collections.ListDefaults;
import collections.SetConversions;

import forms.PaymentMethodSpec;
import forms.SpecParser;

import intents.SavedPaymentMethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import result.Failure;
import result.ResultKt;

public final class LpmsConfigLoader {
    public static RideEntryStartAction loadConfig(SavedPaymentMethod paymentMethod, String lpmsJson) throws IOException {
        List<String> supportedTypes = paymentMethod.getPaymentMethodTypes();


        // This list replaces any JSON that fails to parse, both the given JSON and the bundled
        // resource.
        List defaultLpmsItems = ListDefaults.FALLBACK;

        ArrayList mergedLpms = new ArrayList();

        // Stays null unless the bundled resource is found and read. In that case it holds the
        // parsed specs, or the fallback if parsing fails.
        List parsedDefaults = null;

        boolean parseFailed = false;
        String parseError = null;
        // Null or empty JSON skips parsing. parseFailed stays false, and every supported type must
        // then come from the bundled resource.
        if(lpmsJson != null && !lpmsJson.isEmpty()) {
            Object result = SpecParser.parse(lpmsJson);
            parseFailed = result instanceof Failure;
            Throwable throwable = ResultKt.exceptionOrNull(result);
            if(throwable != null) {
                parseError = throwable.getMessage();
            }
            if(ResultKt.exceptionOrNull(result) != null) {
                // After a failure the fallback specs still go into the merged list, so their types
                // count as present and are not looked up again below.
                result = defaultLpmsItems;
            }
            CollectionAdditions.addAll(mergedLpms, (Iterable) result);
        }


        ArrayList lpmsTypes = new ArrayList(CollectionSizes.sizeOrDefault(mergedLpms, 10));
        Iterator lpmsIterator = mergedLpms.iterator();
        while(lpmsIterator.hasNext()) {
            PaymentMethodSpec lpmsItem = (PaymentMethodSpec) lpmsIterator.next();
            lpmsTypes.add(lpmsItem.type);
        }
        // From here on only the types matter, and duplicate types collapse into one entry in the
        // set.
        Set<String> lpmsSetTypes = SetConversions.toSet(lpmsTypes);

        String lpmsFilename = "lpms.json";
        Iterable source = (Iterable) supportedTypes;
        ArrayList filteredTypes = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String str = (String) element;
            // Example: supported types [card, ideal] with given JSON holding only card leave
            // [ideal] as missing.
            if (!lpmsSetTypes.contains(str)) {
                filteredTypes.add(element);
            }
        }
        List missingTypes = filteredTypes;

        boolean isMissing = !missingTypes.isEmpty();
        if(isMissing) {
            // Types missing from the given JSON are looked up in the bundled defaults.
            ClassLoader classLoader = LpmsConfigLoader.class.getClassLoader();
            InputStream resourceStream = classLoader.getResourceAsStream(lpmsFilename);
            String defaultLpmsJson;
            // If the resource is absent, the reader is null and defaultLpmsJson ends up null, so
            // the filtering below runs over the fallback list.
            BufferedReader inputStream = resourceStream != null ? new BufferedReader(new InputStreamReader(resourceStream, TextEncoding.DEFAULT_CHARSET), 8192) : null;
            if(inputStream != null) {
                // On a read error the reader is closed with that throwable attached, and the error
                // propagates out of loadConfig.
                try {
                    defaultLpmsJson = TextReading.readAll(inputStream);
                } catch(Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        ResourceCloser.closeFinally(inputStream, throwable);
                    }
                }
            } else {
                defaultLpmsJson = null;
            }
            ResourceCloser.closeFinally(inputStream, null);
            if(defaultLpmsJson != null) {
                Object defaultsResult = SpecParser.parse(defaultLpmsJson);
                parsedDefaults = (List) (ResultKt.exceptionOrNull(defaultsResult) != null ? defaultLpmsItems : defaultsResult);
            }
            Iterable sourceDefaults = (Iterable) (parsedDefaults != null ? parsedDefaults : defaultLpmsItems);
            List defaultLpmsTypesFiltered = new ArrayList();
            Iterator defaultLpmsIterator = sourceDefaults.iterator();
            while (defaultLpmsIterator.hasNext()) {
                Object defaultLpmsItem = defaultLpmsIterator.next();
                PaymentMethodSpec spec = (PaymentMethodSpec) defaultLpmsItem;
                // Only specs for missing types are kept, so a type already supplied by the given
                // JSON is not duplicated from the defaults.
                if (missingTypes.contains(spec.type)) {
                    defaultLpmsTypesFiltered.add(defaultLpmsItem);
                }
            }
            List missingLpmsItems = defaultLpmsTypesFiltered;
            CollectionAdditions.addAll(mergedLpms, missingLpmsItems);
        }
        // parseFailed and parseError describe only the given JSON. A failure in the bundled
        // resource is not reported.
        return new RideEntryStartAction(mergedLpms, parseFailed, parseError);
    }


}
