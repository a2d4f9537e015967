package features

/** What the device can pay with besides saved methods, under the name that the view-model factory gives it. */
class FeatureFlags : app.service.PaymentService()
