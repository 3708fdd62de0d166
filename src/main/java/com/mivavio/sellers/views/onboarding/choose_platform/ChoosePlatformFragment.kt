/*
 * Lets the user pick one of two platform cards, turns the pick into a
 * BuyerRegionTypeRestrictionType and hands it back to the host activity. The
 * ChoosePlatformContainer arrives through getInstance arguments or saved state in onCreate. It is
 * kept in a companion-level field and written back in onSaveInstanceState. On each resume,
 * updateView highlights the card matching the container's restriction. Card clicks change the
 * highlight and the pending restriction, and the next button copies that restriction into the
 * container and calls the activity's ChoosePlatformListener. The host activity must implement that
 * listener, or onAttach throws.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.mivavio.sellers.R
import java.io.Serializable

class ChoosePlatformFragment : Fragment() {

    /**
     * Set in onAttach from the host activity, so it is ready before any click handler can run.
     */
    private lateinit var choosePlatformListener: ChoosePlatformListener
    /**
     * Holds the restriction of the card now highlighted. It is set by updateView on resume and by
     * card clicks, and read by the next button.
     */
    private lateinit var buyerRegionTypeRestriction: BuyerRegionTypeRestrictionType

    companion object {

        private const val CHOOSE_PLATFORM_CONTAINER = "CHOOSE_PLATFORM_CONTAINER"

        /**
         * Because it lives in the companion object, every instance of the fragment shares this one
         * field, and each onCreate overwrites it.
         */
        private lateinit var choosePlatformContainer: ChoosePlatformContainer

        /**
         * The container goes into the arguments so the framework can recreate the fragment with
         * it. onCreate reads it back under the same key.
         */
        fun getInstance(choosePlatformContainer: ChoosePlatformContainer): ChoosePlatformFragment {
            val fragment = ChoosePlatformFragment()
            val bundle = Bundle()
            bundle.putSerializable(CHOOSE_PLATFORM_CONTAINER, choosePlatformContainer)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Serializable so it can travel in a Bundle. A null restriction means no choice has been made
     * yet, and updateView treats that as UNRESTRICTED.
     */
    class ChoosePlatformContainer : Serializable {
        var buyerRegionTypeRestriction: BuyerRegionTypeRestrictionType? = null
    }

    interface ChoosePlatformListener {
        fun onPlatformSelected(choosePlatformContainer: ChoosePlatformContainer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            choosePlatformListener = activity as ChoosePlatformListener
        } catch (e: ClassCastException) {
            throw RuntimeException("interface not implemented")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the initial arguments
        val bundle = savedInstanceState ?: arguments
        // apply returns the bundle itself, so the elvis throws only when both savedInstanceState
        // and arguments are null. A bundle without the key fails at the cast instead.
        bundle?.apply {
            choosePlatformContainer = getSerializable(CHOOSE_PLATFORM_CONTAINER) as ChoosePlatformContainer
        } ?: throw RuntimeException("not handled")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.choose_platform_fragment, container, false)

        // Each card click highlights that card and records its restriction: the Mivavio card gives
        // UNRESTRICTED and the ZAM card gives B2B.
        view.findViewById<LinearLayout>(R.id.mivavio_card_layout).setOnClickListener {
            selectMivavioSellerPlatform()
            buyerRegionTypeRestriction = BuyerRegionTypeRestrictionType.UNRESTRICTED
        }

        view.findViewById<LinearLayout>(R.id.zam_card_layout).setOnClickListener {
            selectZAMPlatform()
            buyerRegionTypeRestriction = BuyerRegionTypeRestrictionType.B2B
        }

        // The container changes only here, so switching cards without pressing next leaves it as
        // it was.
        view.findViewById<Button>(R.id.next_btn).setOnClickListener {
            choosePlatformContainer.buyerRegionTypeRestriction = buyerRegionTypeRestriction
            choosePlatformListener.onPlatformSelected(choosePlatformContainer)
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume keeps the highlighted card in step with the container,
        // including after recreation from saved state.
        updateView()
    }

    /**
     * selectZAMPlatform sets the same six properties with opposite values, so after either call
     * exactly one card is activated and focusable.
     */
    private fun selectMivavioSellerPlatform() {
        requireView().findViewById<TextView>(R.id.mivavio_seller_text).isEnabled = true
        requireView().findViewById<TextView>(R.id.zam_text).isEnabled = false
        requireView().findViewById<LinearLayout>(R.id.mivavio_card_layout).isActivated = true
        requireView().findViewById<LinearLayout>(R.id.mivavio_card_layout).isFocusable = true

        requireView().findViewById<LinearLayout>(R.id.zam_card_layout).isActivated = false
        requireView().findViewById<LinearLayout>(R.id.zam_card_layout).isFocusable = false

    }

    private fun selectZAMPlatform() {
        requireView().findViewById<TextView>(R.id.zam_text).isEnabled = true
        requireView().findViewById<TextView>(R.id.mivavio_seller_text).isEnabled = false
        requireView().findViewById<LinearLayout>(R.id.zam_card_layout).isActivated = true
        requireView().findViewById<LinearLayout>(R.id.zam_card_layout).isFocusable = true

        requireView().findViewById<LinearLayout>(R.id.mivavio_card_layout).isActivated = false
        requireView().findViewById<LinearLayout>(R.id.mivavio_card_layout).isFocusable = false

    }

    /**
     * A container with no restriction defaults to UNRESTRICTED, which preselects the Mivavio
     * seller card.
     */
    private fun updateView() {
        buyerRegionTypeRestriction = choosePlatformContainer.buyerRegionTypeRestriction
            ?: BuyerRegionTypeRestrictionType.UNRESTRICTED

        // Any other restriction value leaves both cards as they are.
        when (buyerRegionTypeRestriction) {
            BuyerRegionTypeRestrictionType.UNRESTRICTED -> {
                selectMivavioSellerPlatform()
            }
            BuyerRegionTypeRestrictionType.B2B -> {
                selectZAMPlatform()
            }
            else -> {
            }
        }
    }

    /**
     * Sets the action bar title. Nothing happens if there is no activity, it is not an
     * AppCompatActivity or it has no support action bar.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        activity?.apply {
            (this as? AppCompatActivity)?.supportActionBar?.title = resources.getString(R.string.select_platform)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving under the same key as the arguments lets onCreate read either source the same
        // way.
        outState.putSerializable(CHOOSE_PLATFORM_CONTAINER, choosePlatformContainer)
    }
}
