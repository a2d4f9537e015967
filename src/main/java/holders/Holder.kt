package holders

/** A value that the view-model factory hands a view model, empty until the view model sets it. */
class Holder(@JvmField var value: Any? = null) {
    constructor(initial: Int) : this(initial as Any?)
}
