package factories

import dagger.internal.InstanceFactory
import javax.inject.Provider
import modules.CombinedProvider
import tasks.TaskRunner

/** The payment flow's component binding: gives [taskRunner] and the values of its providers together. */
class ComponentFactory(
    taskRunner: TaskRunner,
    application: Provider<*>,
    workContext: Provider<*>,
    @JvmField val kind: Int,
) : CombinedProvider(InstanceFactory.create(taskRunner), application, workContext)
