package nl.obrorex.lornezo.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ViewOnboardingSlideBinding
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedViewModel

/**
 * One page per get-started slide, showing the slide's image. The activity sets the slide's icon,
 * text and background itself when a page is selected.
 */
class OnboardingViewPagerAdapter(
    private val slides: List<GetStartedViewModel.OnBoardingSlide>
) : RecyclerView.Adapter<OnboardingViewPagerAdapter.SlideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(ViewOnboardingSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(slides[position])
    }

    override fun getItemCount() = slides.size

    class SlideViewHolder(private val binding: ViewOnboardingSlideBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(slide: GetStartedViewModel.OnBoardingSlide) {
            binding.imageView.setImageResource(slide.imageRes)
        }
    }
}
