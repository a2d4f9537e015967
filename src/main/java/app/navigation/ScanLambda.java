/*
 * A Function1 whose behaviour depends on variant, with receiver and function cast to different
 * types in each case. Variant 0 takes a zone Integer, selects it on a RentalViewModel with flag
 * and notifies a callback. Variant 1 takes an Executor, builds an image-analysis use case wired to
 * a barcode scanner client and returns it. Any other variant takes a Boolean and, on false, either
 * sets a MutableState to true or calls a Function0; callers must pair the variant with matching
 * receiver and function types, or the casts throw.
 */
package app.navigation;

import camera.AnalysisBuilder;
import camera.AnalysisUseCase;

import config.AnalysisConfig;
import config.ConfigBundle;
import config.ConfigOption;
import config.ConfigValidator;
import config.OutputConfig;

import androidx.compose.runtime.MutableState;

import base.Descriptor;
import base.Unit;

import collections.ListFactory;
import collections.ListOps;

import app.rental.RentalViewModel;

import android.util.Size;

import app.ui.EventLogger;
import app.ui.EventLoggers;
import app.ui.LoggerOptions;

import action.MessageAction;
import analysis.AnalysisCallback;
import barcode.FormatOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import resolution.AspectRule;
import resolution.ResolutionRule;
import resolution.SizeRule;
import scanning.DetectorTask;
import scanning.ScannerClient;
import scanning.ScannerProvider;
import scanning.ScannerVariant;
import vision.VisionContext;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ScanLambda implements Function1 {
    public final int variant;
    public final boolean flag;
    public final Object receiver;
    public final kotlin.Function function;

    /**
     * Always builds variant 0; ScanContent uses it for its remembered zone-selection callback.
     */
    public ScanLambda(RentalViewModel viewModel, boolean flag, Function1 callback) {
        this.variant = 0;
        this.receiver = viewModel;
        this.flag = flag;
        this.function = callback;
    }

    /**
     * variant picks the branch in invoke, and receiver and function must have the types that
     * branch casts them to.
     */
    public ScanLambda(boolean flag, Object receiver, kotlin.Function function, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.receiver = receiver;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.variant) {
        case 0:
            Integer zone = (Integer)value;
            ((RentalViewModel)this.receiver).selectZone(zone, this.flag);
            // The SelectionEvent is sent only after selectZone has returned.
            SelectionEvent event = SelectionEvent.INSTANCE;
            ((Function1)this.function).invoke(event);
            return Unit.INSTANCE;
        case 1:
            Executor executor = (Executor)value;
            AnalysisBuilder builder = new AnalysisBuilder(0);
            AspectRule aspectRule = AspectRule.DEFAULT;
            // Resolution is chosen under a 1000 by 1000 bound with the default aspect rule, and
            // the rule is stored in the builder's config under the output resolution option.
            Size boundSize = new Size(1000, 1000);
            SizeRule sizeRule = new SizeRule(boundSize, 1);
            ResolutionRule resolutionRule = new ResolutionRule(aspectRule, sizeRule, null, 0);
            ConfigOption resolutionOption = OutputConfig.RESOLUTION_OPTION;
            builder.config.put(resolutionOption, resolutionRule);
            Object lock = AnalysisConfig.LOCK;

            // The builder's config is turned into an AnalysisConfig and passed through
            // ConfigValidator before any use case is built from it.
            AnalysisConfig analysisConfig = new AnalysisConfig(ConfigBundle.from(builder.config));
            ConfigValidator.validate(analysisConfig);
            AnalysisUseCase useCase = new AnalysisUseCase(analysisConfig);
            // function must be a Function2 in this branch; AnalysisCallback wraps it together with
            // the use case and becomes the action's result callback.
            AnalysisCallback callback = new AnalysisCallback(1, useCase, (Function2)this.function);
            boolean extraFormat = this.flag;
            MessageAction action = new MessageAction();
            action.resultCallback = callback;
            // In this branch receiver must be a Function0, stored as the action callback.
            action.actionCallback = (Function0)this.receiver;
            // The list always starts with 256, so ListOps.first below has an element to return;
            // flag adds 4096.
            List formats = ListFactory.mutableList(new Integer[]{256});
            if (extraFormat) {
                formats.add(4096);
            }

            // The first format and all remaining ones are combined into one mask.
            List distinctFormats = ListOps.toList(formats);
            // With flag set the list is 256 and 4096, so combined starts at 256, rest is {4096}
            // and the loop gives 4352; without flag rest is empty and combined stays 256.
            int combined = ((Number)ListOps.first(distinctFormats)).intValue();
            int[] rest = ListOps.toIntArray((Collection)ListOps.drop((Iterable)distinctFormats, 1));

            int[] moreFormats = Arrays.copyOf(rest, rest.length);
            if (moreFormats != null) {
                for(int index = 0; index < moreFormats.length; ++index) {
                    combined |= moreFormats[index];
                }
            }

            FormatOptions options = new FormatOptions(combined);
            // Detector and executor come from the shared ScannerProvider in VisionContext, and the
            // detector is obtained for these exact format options.
            ScannerProvider provider = (ScannerProvider)VisionContext.getInstance().get(ScannerProvider.class);
            DetectorTask detector = (DetectorTask)provider.detectors.obtain(options);
            Executor scanExecutor = (Executor)provider.executors.provider.get();
            String libraryName;
            // The library name given to the logger depends on whether the scanner variant is
            // bundled.
            if (ScannerVariant.isBundled()) {
                libraryName = "barcode-scanning";
            } else {
                libraryName = "play-services-mlkit-barcode-scanning";
            }

            EventLogger logger;
            // Logger creation is serialized on the EventLoggers class lock.
            synchronized(EventLoggers.class) {
                // Both required logger properties are always set here.
                byte setFlags = (byte)((byte)1 | 2);
                if (setFlags != 3) {
                    StringBuilder missing = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        missing.append(" enableFirelog");
                    }
                    if ((setFlags & 2) == 0) {
                        missing.append(" firelogEventType");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                }
                logger = EventLoggers.create(new LoggerOptions(libraryName, true, 1));
            }

            // The scanner client shares its options with the detector, runs on the provider's
            // executor and reports through the logger.
            ScannerClient scanner = new ScannerClient(options, detector, scanExecutor, logger);
            action.scanner = scanner;
            // The analyzer runs on the Executor passed to invoke, apart from the scanner's own
            // executor, and the configured use case is what invoke returns.
            useCase.setAnalyzer(executor, action);
            return useCase;
        default:
            // A true value does nothing; false takes one of two paths chosen by flag.
            if (!(Boolean)value) {
                if (this.flag) {
                    ((MutableState)this.receiver).setValue(Boolean.TRUE);
                } else {
                    ((Function0)this.function).invoke();
                }
            }

            return Unit.INSTANCE;
        }
    }

}
