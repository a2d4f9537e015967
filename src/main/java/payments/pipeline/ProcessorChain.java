/*
 * Serves two unrelated uses, set up by its two constructors. The SheetArguments constructor fills
 * form lists, a set of RideEntryLoadAction filters and a selection. build() then assembles the
 * elements in a fixed order: pre items, one element per filter, post items, an optional section,
 * and extra items. The camera constructor stores executors, a handler, a session repository and
 * two registries. createRunner() turns these into a SessionOpener wrapped in Analytics. Every
 * method casts the fields to the types of one constructor. This makes build and addFilter usable
 * only after the first constructor, and createRunner only after the second.
 */
package payments.pipeline;

import address.FormElement;

import analytics.Analytics;

import android.os.Handler;

import app.dispatch.RegistryCheck;
import app.dispatch.TypeRegistry;
import app.paymentsheet.DisplayConfig;

import builders.MutableListBuilder;

import camera.ExtendedSessionOpener;
import camera.SessionOpener;

import collections.ListBuilders;

import defaults.DefaultValues;

import enums.EnumEntryList;

import executor.CameraExecutor;
import executor.ScheduledHandlerExecutor;

import flags.ObserverFlag;
import flags.OptionalFlag;
import flags.PrimaryFlag;
import flags.SecondaryFlag;

import forms.SectionBuilder;

import iteration.CompositeIterator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import paymentconfig.SheetArguments;

import session.SessionRepository;

public final class ProcessorChain {
    /**
     * These fields hold different types depending on the constructor. Lists and a set come from
     * the SheetArguments constructor; executors, a handler, a repository and registries come from
     * the camera constructor.
     */
    public final Object preItems;
    public final Object postItems;
    public final Object extraItems;
    public final Object source;
    public final Object filters;
    public Object selection;
    /**
     * Controls both whether build adds the section element and whether createRunner picks the
     * extended opener.
     */
    public boolean useDefaults;

    public ProcessorChain(SheetArguments displayConfig) {
        this.source = displayConfig;
        this.preItems = new ArrayList();
        this.postItems = new ArrayList();
        this.extraItems = new ArrayList();
        this.filters = new LinkedHashSet();
        this.selection = DefaultValues.DEFAULT_SET;
        EnumEntryList entries = RideEntryLoadAction.entries;
        CompositeIterator it = new CompositeIterator(5, entries);
        while (it.hasNext()) {
            RideEntryLoadAction event = (RideEntryLoadAction) it.next();
            // Only entries whose requirement is 3 are offered. addFilter then rejects requirement
            // 2, so every entry offered here is added.
            if (event.requirementFor((DisplayConfig) displayConfig.config) == 3) {
                addFilter(event);
            }
        }
        int requestCode = ((DisplayConfig) displayConfig.config).collectionMode;
        // With collectionMode 3, useDefaults is turned on and selection stays DEFAULT_SET, so
        // build appends the default section.
        if (requestCode == 3) {
            Set availableEvents = (Set) this.selection;
            if (requestCode != 2) {
                this.useDefaults = true;
                this.selection = availableEvents;
            }
        }
    }

    public MutableListBuilder build() {
        MutableListBuilder list = ListBuilders.newBuilder();
        list.addAll((ArrayList) this.preItems);



        // filters is a LinkedHashSet, so elements appear in the order the filters were first
        // added, and each filter appears once.
        for (RideEntryLoadAction event : (LinkedHashSet<RideEntryLoadAction>) this.filters) {
            list.add(event.createElement((Map) ((SheetArguments) this.source).initialValues));
        }
        list.addAll((ArrayList) this.postItems);
        if (this.useDefaults) {
            SectionBuilder filter = new SectionBuilder((Set) this.selection, null, false, 61);
            Map config = (Map) ((SheetArguments) this.source).initialValues;
            Map history = (Map) ((SheetArguments) this.source).overrideValues;
            FormElement action = filter.build(config, history);
            // The section builder can produce nothing. In that case only the section is omitted
            // and the extra items still follow.
            if (action != null) {
                list.add(action);
            }
        }
        list.addAll((ArrayList) this.extraItems);



        return ListBuilders.build(list);
    }

    public Analytics createRunner() {
        // With useDefaults the extended opener also receives both registries. Otherwise only the
        // repository, executors and handler are passed.
        SessionOpener logger = this.useDefaults
            ? new ExtendedSessionOpener((TypeRegistry) this.filters, (TypeRegistry) this.selection, (SessionRepository) this.extraItems, (Executor) this.source, (ScheduledExecutorService) this.preItems, (Handler) this.postItems)
            : new SessionOpener((SessionRepository) this.extraItems, (Executor) this.source, (ScheduledExecutorService) this.preItems, (Handler) this.postItems);
        return new Analytics(logger);
    }

    public void addFilter(RideEntryLoadAction filter) {
        // A filter whose requirement for the current config is 2 is dropped. Adding a filter that
        // is already present leaves its position unchanged.
        if (filter.requirementFor((DisplayConfig) ((SheetArguments) this.source).config) != 2) {
            ((LinkedHashSet) this.filters).add(filter);
        }
    }

    public ProcessorChain(CameraExecutor uiConfig, ScheduledHandlerExecutor backendConfig, android.os.Handler mainHandler, SessionRepository context, TypeRegistry eventDefinitions, TypeRegistry observers) {
        this.source = uiConfig;
        this.preItems = backendConfig;
        this.postItems = mainHandler;
        this.extraItems = context;
        this.filters = eventDefinitions;
        this.selection = observers;
        // ObserverFlag is looked up in the observers registry, while PrimaryFlag and SecondaryFlag
        // are looked up in eventDefinitions.
        boolean hasObserverFlag = observers.contains(ObserverFlag.class);
        boolean hasPrimaryFlag = eventDefinitions.contains(PrimaryFlag.class);
        boolean hasSecondaryFlag = eventDefinitions.contains(SecondaryFlag.class);
        // The remaining checks run only when none of the flags above is present.
        boolean shouldUseDefaults = hasObserverFlag || hasPrimaryFlag || hasSecondaryFlag || new RegistryCheck(eventDefinitions).enabled || observers.get(OptionalFlag.class) != null;
        this.useDefaults = shouldUseDefaults;
    }
}
